package com.bellarel.kotos.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Course list response with msg, statusCode and the course items.
 */
public class CourseListBean {

    public String msg;
    public String statusCode;
    /**
     * Null when the reply has no data key, because Gson leaves missing fields unset.
     */
    public List<Data> data;

    /**
     * One course. Parcelable so it can travel in an Intent to the pay screen; the Parcel
     * constructor reads in the order writeToParcel writes.
     */
    public static class Data implements Parcelable {
        /**
         * Data has no no-argument constructor, so Gson creates instances without running one.
         */
        public String id;
        public String name;
        public String full_name;
        public String image;

        /**
         * Must read in exactly the order writeToParcel writes. A new field goes into both methods
         * at the same position.
         */
        protected Data(Parcel in) {
            id = in.readString();
            name = in.readString();
            full_name = in.readString();
            image = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild the object on the receiving side.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            // The contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(full_name);
            dest.writeString(image);
        }
    }
}
