/*
 * Response holding a message, a string status code and a map from string keys to lists of ObjBean
 * entries. It is Parcelable so it can be written to a Parcel and restored. writeToParcel writes
 * msg, statusCode and then the map, and the Parcel constructor reads them back in that order.
 * ObjBean does the same field by field. FullStarsItem carries no fields, and both of its parcel
 * methods do nothing.
 */
package com.bellarel.kotos.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullStarsStudentBean implements Parcelable {

    public String msg;
    public String statusCode;
    /**
     * The lists in this map hold ObjBean values, the same type ArticleBean uses for its list.
     */
    public Map<String, List<FullStarsItem.ObjBean>> data;

    public static class FullStarsItem implements Parcelable {

        public static final Creator<FullStarsItem> CREATOR = new Creator<FullStarsItem>() {
            @Override
            public FullStarsItem createFromParcel(Parcel in) {
                return new FullStarsItem(in);
            }

            @Override
            public FullStarsItem[] newArray(int size) {
                return new FullStarsItem[size];
            }
        };

        /**
         * Reads nothing, matching a writeToParcel that writes nothing, so the parcel position
         * stays in step for anything that follows.
         */
        protected FullStarsItem(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static class ObjBean implements Parcelable {
            /**
             * Defaults to false and is parceled as a single byte.
             */
            public boolean isFirst = false;
            public String date;
            public String user_head_img;
            public String pubdate;
            public String userid;
            public String good;
            public String pic;
            /**
             * This is ObjBean's only int field; every other value, including counts such as hits
             * and good, is a string.
             */
            public int type;
            public String favorite;
            public String clink;
            public String id;
            public String user_name;
            public String hits;
            public String title;
            public String comments;
            public String isfollow;
            public String description;
            public String isfavorite;
            public String videourl;

            /**
             * Reads fields in the same order as writeToParcel.
             */
            protected ObjBean(Parcel in) {
                isFirst = in.readByte() != 0;
                date = in.readString();
                user_head_img = in.readString();
                pubdate = in.readString();
                userid = in.readString();
                good = in.readString();
                pic = in.readString();
                // Reading type as an int must match the writeInt at the same position in
                // writeToParcel. A mismatch here would shift every later field.
                type = in.readInt();
                favorite = in.readString();
                // isfavorite and videourl are read in these slots, not in declaration order,
                // because writeToParcel writes them at the same points. Both sequences must change
                // together.
                isfavorite = in.readString();
                clink = in.readString();
                id = in.readString();
                videourl = in.readString();
                user_name = in.readString();
                hits = in.readString();
                title = in.readString();
                comments = in.readString();
                isfollow = in.readString();
                description = in.readString();
            }

            /**
             * Creator the framework calls to rebuild ObjBean entries, including those inside the
             * parent's map, from a Parcel.
             */
            public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
                @Override
                public ObjBean createFromParcel(Parcel in) {
                    return new ObjBean(in);
                }

                @Override
                public ObjBean[] newArray(int size) {
                    return new ObjBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero means the parceled data holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flag is written as 1 or 0, and the constructor turns any nonzero byte back
                // into true.
                dest.writeByte((byte) (isFirst ? 1 : 0));
                dest.writeString(date);
                dest.writeString(user_head_img);
                dest.writeString(pubdate);
                dest.writeString(userid);
                dest.writeString(good);
                dest.writeString(pic);
                dest.writeInt(type);
                dest.writeString(favorite);
                dest.writeString(isfavorite);
                dest.writeString(clink);
                dest.writeString(id);
                dest.writeString(videourl);
                dest.writeString(user_name);
                dest.writeString(hits);
                dest.writeString(title);
                dest.writeString(comments);
                dest.writeString(isfollow);
                dest.writeString(description);
            }
        }
    }

    protected FullStarsStudentBean(Parcel in) {
        this.msg = in.readString();
        this.statusCode = in.readString();
        // the app's class loader is needed to resolve the ObjBean entries in the lists
        this.data = in.readHashMap(FullStarsStudentBean.class.getClassLoader());
    }

    public static final Creator<FullStarsStudentBean> CREATOR = new Creator<FullStarsStudentBean>() {
        @Override
        public FullStarsStudentBean createFromParcel(Parcel in) {
            return new FullStarsStudentBean(in);
        }

        @Override
        public FullStarsStudentBean[] newArray(int size) {
            return new FullStarsStudentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(statusCode);
        // writeMap writes each list value generically, so each ObjBean inside is written through
        // its own writeToParcel. A null map is written as a marker and read back as null.
        dest.writeMap(data);
    }
}
