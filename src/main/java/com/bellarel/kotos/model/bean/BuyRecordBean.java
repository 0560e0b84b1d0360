/*
 * Paged list of purchase records. Each record keeps every field as a string, including price, sn
 * and create_date.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class BuyRecordBean {

    public int totalPage;
    public int pageNumber;
    public boolean firstPage;
    public int pageSize;
    public int totalRow;
    public boolean lastPage;
    public List<BuyRecord> list;



    public class BuyRecord {

        public String full_name;
        public String create_date;
        public String name;
        public String price;
        public String image;
        public String sn;
    }
}
