/*
 * Adds the member_id of the member to delete to the fields inherited from FamilyGetMemberBean.
 */
package com.dallavo.coapi.core.network.bean;

public class FamilyDelMemberBean extends FamilyGetMemberBean{
    int member_id;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
