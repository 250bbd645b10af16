/*
 * Checks member management under the staff account, opened from AccountInfoActivity with a token
 * set on RetrofitHelper. Searching filters the rows already shown by a name part or an account,
 * and cancelling restores all three rows. EditMemberActivity serves both adding and changing, and
 * the tests tell the two apart by which path is requested: add or edit. The confirm button stays
 * disabled until a name and an 11-digit number are given.
 */
package com.ellezo.remotesign.account.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.remotesign.account.AccountInfoActivity;
import com.ellezo.remotesign.request.RetrofitHelper;

import org.junit.Test;

/**
 * The staff account's members: listed from the account page, searched on the shown page by
 * name or account, added and changed (the confirm button waits for a name and an 11-digit number);
 * a changed name is sent with the change.
 */
public class MemberManageActivityTest extends AppTestBase {

    private void openMembers() {
        RetrofitHelper.getInstance().setToken("t13800000011");
        ui.launch(AccountInfoActivity.class);
        ui.tap("rl_accountinfo_members_manage");
        on(MemberManageActivity.class);
        ui.settle(500);
    }

    @Test
    public void membersAreListedAndSearched() {
        openMembers();
        assertTrue(ui.texts().containsAll(java.util.Arrays.asList("赵磊", "孙丽", "周强")));
        // The first list request asks for page 1.
        assertTrue(requests("/remotesign/client/list").get(0).body.contains("\"pageNum\":\"1\""));

        ui.tap("fl_customer_serach");
        // Typing part of a name keeps only the matching row; typing an account afterwards replaces
        // that filter.
        ui.type("et_member_search", "孙");
        assertTrue(ui.texts().contains("孙丽"));
        assertFalse(ui.texts().contains("赵磊"));
        ui.type("et_member_search", "13900000003");
        assertTrue(ui.texts().contains("周强"));
        assertFalse(ui.texts().contains("孙丽"));

        ui.tap("tv_member_search_cancle");
        assertTrue(ui.texts().containsAll(java.util.Arrays.asList("赵磊", "孙丽", "周强")));
    }

    @Test
    public void memberIsAddedOnceNameAndNumberAreGiven() {
        openMembers();
        ui.tap("fl_customer_add");
        on(EditMemberActivity.class);
        assertTrue(ui.texts().contains("添加成员"));
        ui.type("et_edit_name", "吴敏");
        // Ten digits keep the confirm button disabled; the eleventh digit below enables it.
        ui.type("et_edit_phone", "1390000000");
        assertFalse(ui.view("btn_edit_confirm").isEnabled());
        ui.type("et_edit_phone", "13900000004");
        assertTrue(ui.view("btn_edit_confirm").isEnabled());
        ui.tap("btn_edit_confirm");

        assertTrue(ui.texts().contains("添加成功"));
        String body = requests("/remotesign/client/add").get(0).body;
        assertTrue(body, body.contains("\"name\":\"吴敏\"") && body.contains("\"account\":\"13900000004\""));
    }

    @Test
    public void memberNumberIsChanged() {
        openMembers();
        // With no index, the first row's edit button is tapped; the title shows that member's
        // name.
        ui.tap("tv_member_edit");
        on(EditMemberActivity.class);
        assertTrue(ui.texts().contains("修改成员(赵磊)"));
        ui.type("et_edit_phone", "13900000009");
        ui.tap("btn_edit_confirm");

        assertTrue(ui.texts().contains("修改成功"));
        String body = requests("/remotesign/client/edit").get(0).body;
        assertTrue(body, body.contains("\"id\":\"501\"") && body.contains("\"account\":\"13900000009\""));
        // Changing a member must not send an add request as well.
        assertEquals(0, requests("/remotesign/client/add").size());
    }

    @Test
    public void memberNameIsChanged() {
        openMembers();
        // Index 1 is the second row's edit button; its id, 502, and the new name must both be in
        // the edit request.
        ui.tap("tv_member_edit", 1);
        on(EditMemberActivity.class);
        assertTrue(ui.texts().contains("修改成员(孙丽)"));
        ui.type("et_edit_name", "孙丽华");
        ui.type("et_edit_phone", "13900000002");
        ui.tap("btn_edit_confirm");

        assertTrue(ui.texts().contains("修改成功"));
        String body = requests("/remotesign/client/edit").get(0).body;
        assertTrue(body, body.contains("\"id\":\"502\"") && body.contains("\"name\":\"孙丽华\""));
    }
}
