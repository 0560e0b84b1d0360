/*
 * Fills each message row with the sender's avatar, loaded through GlideUtils with no placeholder
 * argument, plus the sender's name and the message content as plain text.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.MessageBean;
import com.bellarel.kotos.utils.GlideUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.MessageList, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.MessageList item) {

        GlideUtils.loadImage(item.user_head_img,mContext,holder.getView(R.id.ivHeader));
        holder.setText(R.id.tvTitle,item.user_name);
        holder.setText(R.id.tvContent,item.content);

    }
}
