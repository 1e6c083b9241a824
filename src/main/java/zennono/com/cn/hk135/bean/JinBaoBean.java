/*
 * Models a two-level warning response: the top holds an int status and a list of groups, and each
 * group holds its own status and a list of warning entries. Each entry carries creator and
 * modifier details, menu ids, a warning type, text and time. Every accessor only reads or writes
 * its field, with no check or copy, so a list handed to a setter is the same list a getter later
 * returns. Unset int fields read 0, and unset String and List fields read null.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class JinBaoBean {

    /**
     * Top-level status, separate from the status inside each group and inside each warning entry;
     * nothing here links the three, so a caller must pick the level it needs.
     */
    private int status;
    /**
     * Stays null until setList is called, so a caller looping over getList() has to check for null
     * first.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Groups do not implement Serializable, unlike the entries they hold, so only single
     * WarnlistBean objects can go through Java object serialization on their own.
     */
    public static class ListBean {

        private int status;
        /**
         * The field starts with a capital W while its accessors are getWarnlist and setWarnlist;
         * any mapping that works on field names rather than accessors sees the capitalised form.
         */
        private List<WarnlistBean> Warnlist;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<WarnlistBean> getWarnlist() {
            return Warnlist;
        }

        public void setWarnlist(List<WarnlistBean> Warnlist) {
            this.Warnlist = Warnlist;
        }

        /**
         * Serializable with no serialVersionUID, so Java derives one from the class shape; adding,
         * removing or renaming a field changes it, and copies serialized before the change no
         * longer read back.
         */
        public static class WarnlistBean implements Serializable {

            private String ClickURL;
            private String CompanyName;
            private String Created;
            private String Creator;
            private int CreatorId;
            private int HandlerType;
            private int Id;
            private int MenuId;
            /**
             * MenuId, MenuId1 and MenuId2 are three independent ints with no rule tying them
             * together; each reads 0 until set.
             */
            private int MenuId1;
            private int MenuId2;
            private String Modified;
            private String Modifier;
            private int ModifierId;
            /**
             * Capital-S Status is the entry's own value, distinct from the lower-case status
             * fields on the group and on the top-level object.
             */
            private int Status;
            private String WarnContent;
            private String WarnTime;
            private String WarnType;

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getWarnType() {
                return WarnType;
            }

            public void setWarnType(String warnType) {
                WarnType = warnType;
            }

            public String getModified() {
                return Modified;
            }

            public void setModified(String modified) {
                Modified = modified;
            }

            public String getWarnContent() {
                return WarnContent;
            }

            public void setWarnContent(String warnContent) {
                WarnContent = warnContent;
            }

            public int getMenuId2() {
                return MenuId2;
            }

            public void setMenuId2(int menuId2) {
                MenuId2 = menuId2;
            }

            public String getClickURL() {
                return ClickURL;
            }

            public void setClickURL(String ClickURL) {
                this.ClickURL = ClickURL;
            }

            public int getCreatorId() {
                return CreatorId;
            }

            public void setCreatorId(int CreatorId) {
                this.CreatorId = CreatorId;
            }

            public int getHandlerType() {
                return HandlerType;
            }

            public void setHandlerType(int HandlerType) {
                this.HandlerType = HandlerType;
            }

            public int getMenuId1() {
                return MenuId1;
            }

            public void setMenuId1(int MenuId1) {
                this.MenuId1 = MenuId1;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String Creator) {
                this.Creator = Creator;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String Created) {
                this.Created = Created;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getWarnTime() {
                return WarnTime;
            }

            public void setWarnTime(String WarnTime) {
                this.WarnTime = WarnTime;
            }

            public int getMenuId() {
                return MenuId;
            }

            public void setMenuId(int MenuId) {
                this.MenuId = MenuId;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getModifier() {
                return Modifier;
            }

            public void setModifier(String Modifier) {
                this.Modifier = Modifier;
            }

            public int getModifierId() {
                return ModifierId;
            }

            public void setModifierId(int ModifierId) {
                this.ModifierId = ModifierId;
            }
        }
    }
}
