package com.bellarel.kotos.model.bean;

/**
 * WeChat pay reply: the BaseRequest envelope whose data holds the fields of a PayReq.
 */
public class WeChatBean {

    public String msg;
    public String statusCode;
    public Data data;

    public class Data {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        /**
         * Gson matches by field name, so the reply key must be "packageValue", since Java cannot
         * name a field "package".
         */
        public String packageValue;
        public String sign;
    }
}
