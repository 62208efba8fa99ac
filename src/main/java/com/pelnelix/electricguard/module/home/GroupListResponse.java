/*
 * One entry of the user's group list; HomeFragment turns each into a pager page, using id to build
 * the page and name as its tab title.
 */
package com.pelnelix.electricguard.module.home;

/**
 * One device group with its device counts and total energy. select is a flag of the screen
 * only (edit mode), never sent by the backend.
 */
public class GroupListResponse {

    private boolean select;
    /**
     * Passed on as text when a group page is built, e.g. id 7 becomes "7".
     */
    private int id;
    private String name;
    private String totalEnergy;
    /**
     * Null when no counts were filled in, as it has no initial value.
     */
    private CountVOBean countVO;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public CountVOBean getCountVO() {
        return countVO;
    }

    public static class CountVOBean {

        private int totalCount;
        private int onlineCount;
        private int offlineCount;

        public int getTotalCount() {
            return totalCount;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public int getOfflineCount() {
            return offlineCount;
        }
    }
}
