/*
 * Models a two-level reminder response: the top holds an int status and a list of groups, and each
 * group holds its own status and a list of reminder entries with creator and modifier details,
 * menu ids, a reminder type, text and time. Its shape matches JinBaoBean field for field, with
 * Remind in place of Warn, but the two types share no code, so a change to one is not seen in the
 * other. Every accessor only reads or writes its field; unset ints read 0, and unset Strings and
 * Lists read null.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike JinBaoBean, the outer holder and every nested level implement Serializable, so a whole
 * response can go through Java serialization, provided the List objects it holds are serializable
 * too.
 */
public class TiXinBean implements Serializable {

    /**
     * Top-level status; the group and entry levels each carry a separate status that nothing here
     * links to this one.
     */
    private int status;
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

    public static class ListBean implements Serializable {

        private int status;
        /**
         * The field name starts with a capital R while the accessors are getRemindlist and
         * setRemindlist, so mapping by field name sees the capitalised form.
         */
        private List<RemindlistBean> Remindlist;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<RemindlistBean> getRemindlist() {
            return Remindlist;
        }

        public void setRemindlist(List<RemindlistBean> Remindlist) {
            this.Remindlist = Remindlist;
        }

        /**
         * No serialVersionUID is declared here or in the enclosing classes, so Java derives one
         * from each class's shape, and any field change stops copies serialized before it from
         * reading back.
         */
        public static class RemindlistBean implements Serializable {

            private String ClickURL;
            private String CompanyName;
            private String Created;
            private String Creator;
            private int CreatorId;
            private int HandlerType;
            private int Id;
            private int MenuId;
            /**
             * MenuId, MenuId1 and MenuId2 are three separate ints with no rule linking them; each
             * reads 0 until set.
             */
            private int MenuId1;
            private int MenuId2;
            private String Modified;
            private String Modifier;
            private int ModifierId;
            private String RemindContent;
            private String RemindTime;
            private String RemindType;
            /**
             * Capital-S Status is the entry's own value, apart from the group and top-level
             * status, and reads 0 when never set.
             */
            private int Status;

            public String getClickURL() {
                return ClickURL;
            }

            public void setClickURL(String ClickURL) {
                this.ClickURL = ClickURL;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String Created) {
                this.Created = Created;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String Creator) {
                this.Creator = Creator;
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

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getMenuId() {
                return MenuId;
            }

            public void setMenuId(int MenuId) {
                this.MenuId = MenuId;
            }

            public int getMenuId1() {
                return MenuId1;
            }

            public void setMenuId1(int MenuId1) {
                this.MenuId1 = MenuId1;
            }

            public int getMenuId2() {
                return MenuId2;
            }

            public void setMenuId2(int MenuId2) {
                this.MenuId2 = MenuId2;
            }

            public String getModified() {
                return Modified;
            }

            public void setModified(String Modified) {
                this.Modified = Modified;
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

            public String getRemindContent() {
                return RemindContent;
            }

            public void setRemindContent(String RemindContent) {
                this.RemindContent = RemindContent;
            }

            public String getRemindTime() {
                return RemindTime;
            }

            public void setRemindTime(String RemindTime) {
                this.RemindTime = RemindTime;
            }

            public String getRemindType() {
                return RemindType;
            }

            public void setRemindType(String RemindType) {
                this.RemindType = RemindType;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
        }
    }
}
