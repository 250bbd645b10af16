/*
 * Walks a certified dealer from the home services to the chat group list and checks the dictionary
 * request, the joined-groups heading and a full group. It taps the first "+ 加群" in the national
 * list, expecting a join request for id 9101 and a success toast. It then taps the add button of
 * the item at adapter position 1 and follows that group's introduction to a checkout opened with
 * type 11 and the group's flag.
 */
package com.pelvatec.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.fragment.myorder.NationalGroupListFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * From the home services a dealer opens the chat groups, joins a group that takes him at
 * once, finds a full group closed, and goes on from a group that asks a fee to its payment.
 */
public class DealerCommunicateGroupListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void joinsAGroupAndGoesToPayForAnother() {
        startAsCertifiedDealer();
        scrollListTo("rv_list_3", "车商交流群");
        ui.tapText("车商交流群");
        on(DealerCommunicateGroupListActivity.class);
        ui.settle(1500);
        // Any of the dictionary requests may carry the group-type field, so the order of
        // dictionary calls does not matter.
        assertTrue(requests("/system/dict").stream().anyMatch(r -> "im_group_type".equals(r.params.get("fields"))));
        assertTrue(shows("我加入的群"));
        View list = fragment(NationalGroupListFrag.class).getView();
        assertTrue(shows("全国车商交流群"));
        assertTrue(shows("已满"));

        // Searching only inside the national list fragment's view keeps the tap off any same text
        // elsewhere on screen.
        tapTextIn(list, "+ 加群");
        ui.settle(1000);
        assertEquals("9101", requests("/app/v2_6/imGroup/joinGroup").get(0).params.get("id"));
        assertEquals("加入成功", lastToast());

        scrollListTo("recyclerView", "全国精品车源群");
        tapNthAdd(list, 1);
        on(IMGroupIntroduceActivity.class);
        ui.settle(1000);
        ui.tap("rightLayout");
        PayMemberActivity pay = on(PayMemberActivity.class);
        assertEquals(11, pay.getIntent().getExtras().getInt("type"));
        assertEquals("im_group_9102", pay.getIntent().getExtras().getString("flag"));
    }

    /**
     * Taps the add button in the item at adapter position n. findViewHolderForAdapterPosition
     * returns null for an item that is not laid out, which is why the list is scrolled before the
     * call.
     */
    private void tapNthAdd(View root, int n) {
        ((android.view.ViewGroup) ((androidx.recyclerview.widget.RecyclerView) root.findViewById(ui.id("recyclerView")))
                .findViewHolderForAdapterPosition(n).itemView).findViewById(ui.id("addTv")).performClick();
        ui.settle(500);
    }
}
