/*
 * Paged list carrying page flags and counts, with entries typed as FullStarsStudentBean ObjBean
 * records.
 */
package com.bellarel.kotos.model.bean;

import java.util.ArrayList;

public class ArticleBean {

    public boolean firstPage;
    public boolean lastPage;
    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public ArrayList<FullStarsStudentBean.FullStarsItem.ObjBean> list;
}
