/*
 * Shows areas as a list grouped under letter headers, with a side index bar that scrolls to a
 * group, and opens the next area screen when a row is tapped. init reads the teacher id and
 * creates the presenter. initView builds the list and the index bar, then asks the presenter for
 * data, and the presenter answers through onResult with code 4 for an area list or 5 for a
 * failure. Each area's first character becomes a lowercase initial derived from its GBK code, and
 * rows are grouped by that initial with header rows inserted between groups. The same sorted keys
 * feed the index bar, so letters and headers line up.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.bean.AdminInfo;
import com.obdera.yczscy.administrator.view.adpter.AreaParentAdapter;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.widget.IndexBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetTeaBasicinfoAreaParentActivity extends BaseActivity implements EventListener {
    private String teacherId;
    private AreaParentAdapter adapter;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    /**
     * Rows shown by the adapter, both headers and area entries, in display order. onResult refills
     * it in place, so it stays the same object that initRecyclerView handed to the adapter.
     */
    private List<AdminInfo> areas = new ArrayList();
    private AreaListBean areaList;
    @BindView(R.id.indexbar)
    IndexBar indexbar;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    private DataCallback presenter;
    @BindView(R.id.rv_area_parent)
    RecyclerView rvAreaParent;
    private String selectedProvince;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_toast)
    TextView tvToast;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_basicinfo_area_parent;
    }

    @Override
    protected void init() {
        setTitle("设置地区");
        setLeftImage(R.drawable.icon_back);
        this.teacherId = getIntent().getStringExtra("jwTeacherID");
        this.presenter = new TeacherInfoPresenter(this);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initIndexBar();
        // This request runs last, so the adapter and index bar that onResult fills already exist.
        this.presenter.onSuccess("");
    }

    @Override
    protected void setListeners() {
        // This relies on initRecyclerView having created the adapter; a null adapter here would
        // throw.
        this.adapter.setItemClickListener(new AreaParentAdapter.ItemClickListener() {
            @Override // com.obdera.yczscy.administrator.view.adpter.AreaParentAdapter.ItemClickListener
            public void onItemClick(View view, int i) {
                AdminInfo adminInfo = SetTeaBasicinfoAreaParentActivity.this.areas.get(i);
                // This is the value stored with setAreaName, which onResult fills from the bean's
                // areaID.
                SetTeaBasicinfoAreaParentActivity.this.selectedProvince = adminInfo.getAreaName();
                Intent intent = new Intent(SetTeaBasicinfoAreaParentActivity.this, SetTeaBasicinfoAreaActivity.class);
                intent.putExtra("jwTeacherID", SetTeaBasicinfoAreaParentActivity.this.teacherId);
                intent.putExtra("province", SetTeaBasicinfoAreaParentActivity.this.selectedProvince);
                SetTeaBasicinfoAreaParentActivity.this.startActivity(intent);
                // The screen is finished, so going back from the next screen does not return here.
                SetTeaBasicinfoAreaParentActivity.this.finish();
            }
        });
    }

    private void initRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this);
        this.rvAreaParent.setLayoutManager(this.layoutManager);
        this.adapter = new AreaParentAdapter(this, this.areas);
        this.rvAreaParent.setAdapter(this.adapter);
    }

    private void initIndexBar() {
        // This reassigns the field that Butter Knife already bound, using the same id.
        this.indexbar = (IndexBar) findViewById(R.id.indexbar);
        TextView toastView = (TextView) findViewById(R.id.tv_toast);
        // The index bar shows the currently picked letter in this toast view.
        this.indexbar.setSelectedIndexTextView(toastView);
        this.indexbar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override // com.obdera.yczscy.widget.IndexBar.OnIndexChangedListener
            public void onIndexChanged(String str) {
                // scroll to the first entry whose initial matches the selected index
                for (int i = 0; i < SetTeaBasicinfoAreaParentActivity.this.areas.size(); i++) {
                    // Header rows carry their group key as the user name, so a match lands on the
                    // header: picking "B" scrolls header "B" to the top. If nothing matches, the
                    // list does not move.
                    if (str.equals(SetTeaBasicinfoAreaParentActivity.this.areas.get(i).getUserName())) {
                        SetTeaBasicinfoAreaParentActivity.this.layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Returns the initial of the first character, or "" when that character is below 128 or has no
     * initial. An empty string throws.
     */
    public static String getFirstLetter(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        char charAt = str.charAt(0);
        if (charAt >> 7 != 0) {
            Character initial = toInitialChar(charAt);
            if (initial != null) {
                stringBuffer.append(initial.charValue());
            }
        }
        return stringBuffer.toString();
    }

    static final char[] initials = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    // GB2312 area/position codes at which each initial in "initials" starts
    static final int[] gbBoundaries = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600};

    public static Character toInitialChar(char c) {
        byte[] bArr;
        try {
            // If the charset is unsupported, the array stays null and the method returns null.
            bArr = String.valueOf(c).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            bArr = null;
        }
        if (bArr != null) {
            // Java bytes are signed, so a lead byte of 0x80 or more reads as negative and takes
            // this branch. A positive lead byte, as for ASCII, gives null.
            if (bArr[0] >= 128 || bArr[0] <= 0) {
                return Character.valueOf(bytesToInitial(bArr));
            }
            return null;
        }
        return null;
    }

    /**
     * Derives an initial from GBK bytes. It subtracts 160 from each byte in place, so the caller's
     * array is changed, and each result wraps as a byte. It then looks up first*100+second in
     * gbBoundaries. For bytes 0xB0 0xA1: -80-160 wraps to 16 and -95-160 wraps to 1, giving 1601.
     * That lies in [1601,1637), so the result is 'a'. Codes below 1601 or at 5600 and above give
     * '-'. A one-byte array throws when bArr[1] is read.
     */
    static char bytesToInitial(byte[] bArr) {
        int i = 0;
        while (true) {
            int length = bArr.length;
            char c = '-';
            if (i >= length) {
                int i2 = (bArr[0] * 100) + bArr[1];
                int i3 = 0;
                while (true) {
                    // There are 23 ranges, one per entry in initials; gbBoundaries holds one extra
                    // value that closes the last range.
                    if (i3 >= 23) {
                        break;
                    } else if (i2 >= gbBoundaries[i3] && i2 < gbBoundaries[i3 + 1]) {
                        c = initials[i3];
                        break;
                    } else {
                        i3++;
                    }
                }
                return c;
            }
            bArr[i] = (byte) (bArr[i] - 160);
            i++;
        }
    }

    @Override // com.obdera.yczscy.teacher.listener.EventListener
    public <T> void onResult(T t, int i) {
        // Code 4 carries an AreaListBean and code 5 reports a failed request; any other code is
        // ignored. A null result or a null result list would throw.
        if (i == 4) {
            this.areaList = (AreaListBean) t;
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < this.areaList.result.size(); i2++) {
                AdminInfo adminInfo = new AdminInfo();
                AreaListBean.AreaBean areaBean = this.areaList.result.get(i2);
                // The computed initial is also written back into the bean's firstWord.
                areaBean.firstWord = getFirstLetter(areaBean.areaName);
                adminInfo.setUserName(areaBean.firstWord);
                // setAreaName receives areaID and setAreaCode receives areaName; the click handler
                // later reads getAreaName.
                adminInfo.setAreaName(areaBean.areaID);
                adminInfo.setAreaCode(areaBean.areaName);
                adminInfo.setPosition(areaBean.areaType);
                adminInfo.showMessage(areaBean.areaParentID);
                arrayList2.add(adminInfo);
            }
            Map<String, Object> groupByInitial = groupByInitial(arrayList2);
            this.areas.clear();
            // "sortList" already includes the header rows, so the positions here are the ones
            // onIndexChanged scans.
            this.areas.addAll((List) groupByInitial.get("sortList"));
            Object[] objArr = (Object[]) groupByInitial.get("keys");
            String[] strArr = new String[objArr.length];
            for (int i3 = 0; i3 < objArr.length; i3++) {
                strArr[i3] = objArr[i3].toString();
            }
            // The keys are already sorted, so the index bar lists letters in the same order as the
            // headers.
            this.indexbar.setIndexs(strArr);
            this.adapter.notifyDataSetChanged();
        } else if (i == 5) {
            showToast("获取地区失败");
            finish();
        }
    }

    /**
     * Groups rows under their upper-cased user name, or under "#" when the name is null or empty,
     * and keeps input order within each group. The keys are sorted in natural String order, and
     * each key yields a header row followed by its members. For initials "b", "a" and "" the keys
     * are "#", "A", "B", and the list is header #, item, header A, item, header B, item. The
     * result map holds the list under "sortList" and the sorted key array under "keys".
     */
    public Map<String, Object> groupByInitial(List<AdminInfo> list) {
        HashMap hashMap = new HashMap();
        for (AdminInfo adminInfo : list) {
            String upperCase = TextUtils.isEmpty(adminInfo.getUserName()) ? "#" : adminInfo.getUserName().toUpperCase();
            if (hashMap.containsKey(upperCase)) {
                ((List) hashMap.get(upperCase)).add(adminInfo);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(adminInfo);
                hashMap.put(upperCase, arrayList);
            }
        }
        Object[] array = hashMap.keySet().toArray();
        // String order places "#" before the uppercase letters.
        Arrays.sort(array);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : array) {
            arrayList2.add(createHeader(obj.toString()));
            arrayList2.addAll((Collection) hashMap.get(obj.toString()));
        }
        HashMap hashMap2 = new HashMap();
        hashMap2.put("sortList", arrayList2);
        hashMap2.put("keys", array);
        return hashMap2;
    }

    /**
     * Builds a header row whose user name is the group key and whose enabled flag is true; no area
     * fields are set.
     */
    private AdminInfo createHeader(String str) {
        AdminInfo adminInfo = new AdminInfo();
        adminInfo.setUserName(str);
        adminInfo.setEnabled(true);
        return adminInfo;
    }
}
