package com.pelvatec.javabean.receive;

/**
 * Answer of the vehicle-licence recognition: error_no (200 = recognised), error_msg, and the VIN,
 * plate number, engine number and owner read.
 */
public class OcrCheJiaBean {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String vin;
        private String plate_number;
        private String engine_no;
        private String owner;

        public String getVin() {
            return vin;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getOwner() {
            return owner;
        }
    }
}
