/*
 * Nests today's city prices two levels deep: the reply holds a MapBean, which holds an OilCtyBean
 * with the four prices and their time. A caller reaches a price through
 * getMap().getOilCty().getH92() and must allow for either level being null when it was never set.
 */
package com.talvonex.oil.bean;

/** Today's fuel prices of the user's city (member/getOilCity.dos). */
public class FragOilPriceInfoBean {
    /**
     * When unset, success is false, so a reply without the flag reads as a failure.
     */
    private boolean success;
    private MapBean map;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public MapBean getMap() { return map; }
    public void setMap(MapBean map) { this.map = map; }

    public static class MapBean {
        private OilCtyBean oilCty;

        public OilCtyBean getOilCty() { return oilCty; }
        public void setOilCty(OilCtyBean oilCty) { this.oilCty = oilCty; }

        /** Prices a litre of petrol 92, 95, 98 and of diesel (0), and when they were set. */
        public static class OilCtyBean {
            private double h92;
            private double h95;
            private double h98;
            private double h0;
            /**
             * Kept as the text given; nothing here parses it into a time.
             */
            private String createtime;

            public double getH92() { return h92; }
            public void setH92(double h92) { this.h92 = h92; }
            public double getH95() { return h95; }
            public void setH95(double h95) { this.h95 = h95; }
            public double getH98() { return h98; }
            public void setH98(double h98) { this.h98 = h98; }
            public double getH0() { return h0; }
            public void setH0(double h0) { this.h0 = h0; }
            public String getCreatetime() { return createtime; }
            public void setCreatetime(String createtime) { this.createtime = createtime; }
        }
    }
}
