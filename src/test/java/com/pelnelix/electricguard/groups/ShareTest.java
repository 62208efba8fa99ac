/*
 * Exercises device sharing through the app against the backend's Store. Each flow is opened from
 * the intelligence tab's share entry after finding the device by number. Device numbers are built
 * from the account's phone, and store counts are filtered by account id, so tests sharing one
 * store do not see each other's data. One test covers sharing with a person: sharing with oneself
 * is rejected, and the share is then taken back, shared again, renamed and removed. Another covers
 * share groups: paging, search, creation, members, a shared device and deletion. The last checks
 * both record tabs, before and after the screen is recreated.
 */
package com.pelnelix.electricguard.groups;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.share.ShareGroupActivity;
import com.pelnelix.electricguard.module.share.ShareGroupAddContactActivity;
import com.pelnelix.electricguard.module.share.ShareGroupDetailActivity;
import com.pelnelix.electricguard.module.share.ShareGroupUpdateContactActivity;
import com.pelnelix.electricguard.module.share.SharePersonnelActivity;
import com.pelnelix.electricguard.module.share.SharePersonnelRecordActivity;
import com.pelnelix.electricguard.module.share.ShareRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.newPhone;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.groups.GroupsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sharing a device with a person or a share group, the share groups, and the share records. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** Logs in and opens sharing of the device from the intelligence tab's share entry. */
    private static ShareActivity share(Store.Account a, String eqpNumber) {
        HomeActivity home = login(a);
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_share_tv);
        // Here the picker is started normally rather than for a result, and tapping a found device
        // goes straight on to the share screen.
        EqpSelectActivity picker = next(home, EqpSelectActivity.class);
        type(picker, R.id.eqpselect_search_et, eqpNumber);
        RecyclerView found = picker.findViewById(R.id.eqpselect_searchresult_rv);
        // Search results come asynchronously, so wait until the first row shows the searched
        // number.
        waitFor("the device", () -> found.getAdapter().getItemCount() > 0 && texts(row(found, 0)).contains(eqpNumber));
        tap(row(found, 0));
        return next(picker, ShareActivity.class);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The account's own shares and share groups (the one stand-in keeps those of every test). */
    private static long shares(Store.Account a) {
        synchronized (store()) {
            // The count is taken under the store's lock because the list may change while it is
            // streamed.
            return store().shares.stream().filter(s -> s.userId == a.id).count();
        }
    }

    private static long shareGroups(Store.Account a) {
        synchronized (store()) {
            return store().shareGroups.values().stream().filter(g -> g.userId == a.id).count();
        }
    }

    @Test
    public void deviceIsSharedWithAPersonWhoIsRenamedAndRemoved() {
        Store.Account a = account();
        // The prefix plus the account's phone gives a device number no other test uses.
        String eqp = "B" + a.phone;
        String him = newPhone();
        device(a, eqp, "客厅插座", 1, 0);
        ShareActivity share = share(a, eqp);
        click(share, R.id.share_personalshare_tv);
        SharePersonnelActivity persons = next(share, SharePersonnelActivity.class);
        // Entering the account's own phone must be refused with a toast before anything is sent.
        type(persons, R.id.sharepersonal_phone_et, a.phone);
        click(persons, R.id.sharepersonal_share_bt);
        assertEquals("设备无法分享给自己", toast());
        type(persons, R.id.sharepersonal_phone_et, him);
        type(persons, R.id.sharepersonal_name_et, "小王");
        click(persons, R.id.sharepersonal_share_bt);
        // The person row shows the given name and a count of one shared device.
        waitFor("shared", () -> texts(persons).contains("小王\n已分享1台设备"));

        RecyclerView people = persons.findViewById(R.id.sharegroup_grouplist_rv);
        tap(row(people, 0));
        SharePersonnelRecordActivity record = next(persons, SharePersonnelRecordActivity.class);
        RecyclerView devices = record.findViewById(R.id.sharepersonalrecord_eqplist_rv);
        waitFor("what he has", () -> texts(record).contains("客厅插座\n" + eqp));
        // A long press asks for confirmation, and confirming takes the device back from that
        // person.
        longTap(row(devices, 0));
        tap(popup().findViewById(R.id.tippop_sure_tv));
        // both lists reload after the change: the person, sharing nothing now, leaves the first one
        waitFor("device taken back", () -> count(devices) == 0 && count(people) == 0 && shares(a) == 0);
        // Sharing from the record screen restores both the device row and the person row.
        click(record, R.id.sharepersonalrecord_share_bt);
        waitFor("shared again", () -> count(devices) == 1 && count(people) == 1);

        // Long-pressing the person opens the menu. Update opens a popup with its own name field,
        // where the new name is typed.
        longTap(row(people, 0));
        tap(popup().findViewById(R.id.sgdu_update_tv));
        type(persons, R.id.sharepersonal_name_et, "");
        ((TextView) popup().findViewById(R.id.groupadd_name_et)).setText("老王");
        tap(popup().findViewById(R.id.groupadd_sure_tv));
        // The list must now show the new name with the same device count.
        waitFor("renamed", () -> texts(persons).contains("老王\n已分享1台设备"));
        longTap(row(people, 0));
        tap(popup().findViewById(R.id.sgdu_delete_tv));
        tap(popup().findViewById(R.id.tippop_sure_tv));
        // Deleting the person must also remove the stored share, not just the row.
        waitFor("person removed", () -> count(people) == 0 && shares(a) == 0);
    }

    @Test
    public void shareGroupsAreFoundPagedCreatedFilledAndDeleted() {
        Store.Account a = account();
        String eqp = "C" + a.phone;
        String mum = newPhone();
        String dad = newPhone();
        device(a, eqp, "门口", 1, 0);
        // The names are zero-padded as 组01 to 组21, so searching 组1 matches 组10 to 组19 but neither
        // 组01 nor 组09. Each group is put into the store under its lock.
        for (int i = 1; i <= 21; i++) {
            Store.ShareGroup g = new Store.ShareGroup();
            g.id = store().newId();
            g.userId = a.id;
            g.name = String.format("组%02d", i);
            synchronized (store()) {
                store().shareGroups.put(g.id, g);
            }
        }
        ShareActivity share = share(a, eqp);
        click(share, R.id.share_groupshare_tv);
        ShareGroupActivity groups = next(share, ShareGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.sharegroup_grouplist_rv);
        // The first page brings at least 20 groups; reaching row 19 pulls in the second page with
        // 组21.
        waitFor("first page", () -> count(list) >= 20);
        row(list, 19);
        waitFor("second page", () -> texts(row(list, 20)).contains("组21"));
        // After the last page, load-more is switched off, so no further pages are requested.
        waitFor("last page", () -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().isEnableLoadMore());
        type(groups, R.id.sharegroup_search_et, "组1");
        waitFor("found", () -> texts(groups).contains("组10") && !texts(groups).contains("组09"));
        // The search is set to the new group's name before creating it, so afterwards it is the
        // only row shown, at row 0.
        type(groups, R.id.sharegroup_search_et, "家");
        click(groups, R.id.sharegroup_createnewgroup_tv);
        ((TextView) popup().findViewById(R.id.groupadd_name_et)).setText("家人");
        tap(popup().findViewById(R.id.groupadd_sure_tv));
        // A new group starts with no devices and no members.
        waitFor("created", () -> texts(groups).contains("家人\n已经分享0台设备\n0人"));

        tap(row(list, 0));
        ShareGroupDetailActivity detail = next(groups, ShareGroupDetailActivity.class);
        waitFor("group detail", () -> texts(detail).contains("添加"));
        // The share button on the group detail shares the device picked at the start into this
        // group.
        click(detail, R.id.sharegroupdetail_share_bt);
        waitFor("device shared", () -> texts(detail).contains("门口\n" + eqp));
        // With no members yet, row 0 of the people list is the add entry.
        tap(row(detail.findViewById(R.id.sharegroupdetail_grouppeople_rv), 0));
        ShareGroupAddContactActivity add = next(detail, ShareGroupAddContactActivity.class);
        type(add, R.id.sgaca_phone_et, mum);
        type(add, R.id.sgaca_name_et, "妈妈");
        click(add, R.id.sgaca_addcontact_bt);
        waitFor("member added", () -> texts(add).contains("妈妈\n" + mum));
        type(add, R.id.sgaca_phone_et, dad);
        type(add, R.id.sgaca_name_et, "爸爸");
        click(add, R.id.sgaca_addcontact_bt);
        waitFor("second member", () -> texts(add).contains("爸爸\n" + dad));
        // Row 0 is the first member added, and deleting a member takes effect without a
        // confirmation popup.
        longTap(row(add.findViewById(R.id.sgaca_list_rv), 0));
        tap(popup().findViewById(R.id.sgdu_delete_tv));
        waitFor("member removed", () -> !texts(add).contains("妈妈"));
        // The detail screen must drop the removed member too, leaving one member followed by the
        // add entry.
        waitFor("members shown", () -> texts(detail).contains("爸爸\n添加"));
        click(detail, R.id.sharegroupdetail_checkallpeople_tv);
        ShareGroupUpdateContactActivity all = next(detail, ShareGroupUpdateContactActivity.class);
        // The full member list counts one member.
        waitFor("all members", () -> texts(all).contains("全部成员（1）") && texts(all).contains("爸爸\n" + dad));

        // Removing the device from the group is confirmed in a second popup.
        longTap(row(detail.findViewById(R.id.sharegroupdetail_eqplist_rv), 0));
        tap(popup().findViewById(R.id.tippop_sure_tv));
        waitFor("device removed", () -> !texts(detail).contains("门口"));

        // Back on the group list, the row shows the group's device and member counts after these
        // changes.
        waitFor("group list", () -> texts(groups).contains("家人\n已经分享0台设备\n1人"));
        longTap(row(list, 0));
        tap(popup().findViewById(R.id.sgdu_delete_tv));
        tap(popup().findViewById(R.id.tippop_sure_tv));
        // After the delete, the filtered list is empty, while the 21 seeded groups of this account
        // remain in the store.
        waitFor("group deleted", () -> count(list) == 0 && shareGroups(a) == 21);
    }

    @Test
    public void recordsShowWhatIShareAndWhatIsSharedWithMe() {
        Store.Account other = account();
        // A second account owns a device that it shares with this account's phone.
        device(other, "F" + other.phone, "邻居的灯", 1, 0);
        Store.Account a = account();
        device(a, "E" + a.phone, "我的插座", 1, 0);
        // Each entry holds the owner's id, the phone to share with and the device number. The
        // first is a share made by this account; the second is a share made to it.
        for (String[] s : new String[][]{{"" + a.id, newPhone(), "E" + a.phone}, {"" + other.id, a.phone, "F" + other.phone}}) {
            Store.Share share = new Store.Share();
            share.id = store().newId();
            share.userId = Integer.parseInt(s[0]);
            share.mobile = s[1];
            share.eqpNumber = s[2];
            synchronized (store()) {
                store().shares.add(share);
            }
        }
        HomeActivity home = login(a);
        click(home, R.id.home_my_tv);
        click(home, R.id.myf_share_tv);
        ShareRecordActivity records = next(home, ShareRecordActivity.class);
        assertTrue(texts(records).contains("我的分享\n分享给我的"));
        ((ViewPager) records.findViewById(R.id.sharerecord_viewpager)).setCurrentItem(1, false);
        List<Fragment> tabs = records.getSupportFragmentManager().getFragments();
        // Exact equality checks that each tab lists only its one record, in the order the fragment
        // manager holds them.
        waitFor("both directions", () -> texts(tabs.get(0).getView()).equals("我的插座\nE" + a.phone + "\n")
                && texts(tabs.get(1).getView()).equals("邻居的灯\nF" + other.phone + "\n"));
        // After recreation, both records must still be shown.
        ShareRecordActivity restored = recreated(records);
        waitFor("both directions after the screen is recreated", () -> texts(restored).contains("我的插座\nE" + a.phone)
                && texts(restored).contains("邻居的灯\nF" + other.phone));
    }
}
