package com.talvonex.oil.bean;

import java.util.List;

/** A page of the platform's activities (activity/getAllActivity.dos and the welfare and profit lists). */
public class Activity {
    private PageBean page;

    public PageBean getPage() { return page; }
    public void setPage(PageBean page) { this.page = page; }

    /** The row type some lists declare; the rows are PageBean.RowsBean, which is one. */
    public static class RowsBean {
    }

    /** Paging state and the rows of this page. */
    public static class PageBean {
        /**
         * Inside PageBean, the name RowsBean means the nested PageBean.RowsBean, which hides
         * Activity.RowsBean. Gson therefore reads each row as that subclass.
         */
        private List<RowsBean> rows;
        private int pageOn;
        private int total;
        private int totalPage;

        /** Raw, as callers hold the rows both as Activity.RowsBean and as PageBean.RowsBean. */
        public List getRows() { return rows; }
        /**
         * The setter takes the typed list while the getter hands it back raw.
         */
        public void setRows(List<RowsBean> rows) { this.rows = rows; }
        public int getPageOn() { return pageOn; }
        public void setPageOn(int pageOn) { this.pageOn = pageOn; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public int getTotalPage() { return totalPage; }
        public void setTotalPage(int totalPage) { this.totalPage = totalPage; }

        /** An activity: status 1 means it is running; its page opens at appUrl. */
        public static class RowsBean extends Activity.RowsBean {
            private int id;
            private int status;
            private String title;
            private String appUrl;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getAppUrl() { return appUrl; }
            public void setAppUrl(String appUrl) { this.appUrl = appUrl; }
        }
    }
}
