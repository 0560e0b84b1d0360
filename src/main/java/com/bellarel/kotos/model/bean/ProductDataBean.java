package com.bellarel.kotos.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of products with the usual paging fields.
 */
public class ProductDataBean {

    /**
     * These are primitives, so a missing key reads as 0 or false, not null.
     */
    public int pageSize;
    public int totalPage;
    public int pageNumber;
    public boolean firstPage;
    public int totalRow;
    public boolean lastPage;
    /**
     * Null when the reply has no list key.
     */
    public List<Product> list;

    /**
     * One product. Prices are kept as strings, as the response sends them. Parcelable so it can
     * travel in an Intent to the detail screen; the Parcel constructor reads in the order
     * writeToParcel writes.
     */
    public static class Product implements Parcelable {
        public String id;
        public String name;
        public String full_name;
        public String image;
        /**
         * Kept as the strings the server sent. Parse them before comparing or adding.
         */
        public String price;
        public String market_price;

        /**
         * Must read in exactly the order writeToParcel writes. A new field goes into both methods
         * at the same position.
         */
        protected Product(Parcel in) {
            id = in.readString();
            name = in.readString();
            full_name = in.readString();
            image = in.readString();
            price = in.readString();
            market_price = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild the object on the receiving side.
         */
        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(full_name);
            dest.writeString(image);
            dest.writeString(price);
            dest.writeString(market_price);
        }
    }
}
