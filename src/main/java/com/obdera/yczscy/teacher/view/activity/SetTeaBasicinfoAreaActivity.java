/*
 * Lets a teacher pick an area within a province and save it. initView builds the list and the side
 * index bar, then asks the presenter for the province's areas. onResult type 4 turns them into
 * AdminInfo rows and groups them by initial with groupByInitial, which inserts a header before
 * each group and supplies the sorted keys for the index bar. Tapping a row marks it as the only
 * visible one and records its ID, which the save text sends with the province. The save result
 * returns as type 2, 3 or 5.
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
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.widget.IndexBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:设置地区
 */
public class SetTeaBasicinfoAreaActivity extends BaseActivity implements EventListener {

    @BindView(R.id.rv_area_parent)
    RecyclerView rvAreaParent;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.indexbar)
    IndexBar indexbar;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    private AreaListBean areaList;
    /**
     * The adapter holds this same list, so it is refilled in place with clear and addAll.
     * Assigning a new list here would leave the adapter showing the old rows.
     */
    private List<AdminInfo> areaItems = new ArrayList<>();
    private AreaParentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the ID of the tapped area, because type 4 stores the ID in the AdminInfo area-name
     * field. It is null until a row is tapped.
     */
    private String selectedArea;
    private String teacherId;
    private DataCallback presenter;
    /**
     * Serves both as the query for the area list and as the provinceID sent on save.
     */
    private String province;


    @Override
    protected void init() {
        setTitle("设置地区");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("jwTeacherID");
        province = intent.getStringExtra("province");
        presenter = new TeacherInfoPresenter(this);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initIndexBar();
        // The list request starts only after the adapter and the index bar exist, because its
        // type-4 result fills both.
        presenter.onSuccess(province);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tea_basicinfo_area;
    }

    @Override
    protected void setListeners() {
        // adapter is created in initRecyclerView, so initView must run before setListeners.
        adapter.setItemClickListener(new AreaParentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AdminInfo item = areaItems.get(position);
                selectedArea = item.getAreaName();
                // Exactly one row, the tapped one, ends up visible. Header rows are part of the
                // loop too, and createIndexItem sets no area name on them, so selectedArea then
                // gets no ID from the list.
                for (int i = 0; i < areaItems.size(); i++) {
                    AdminInfo bean = areaItems.get(i);
                    if (i == position) {
                        bean.setVisible(true);
                    } else {
                        bean.setVisible(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a save before any row has been tapped.
                if (TextUtils.isEmpty(selectedArea)) {
                    showToast("请选择地区");
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("provinceID", province);
                    map.put("city", selectedArea);
                    presenter.onSuccessData(teacherId, map);
                }
            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        rvAreaParent.setLayoutManager(layoutManager);
        adapter = new AreaParentAdapter(this, areaItems);
        rvAreaParent.setAdapter(adapter);
    }

    private void initIndexBar() {
        indexbar = (IndexBar) findViewById(R.id.indexbar);
        TextView toastView = (TextView) findViewById(R.id.tv_toast);
        indexbar.setSelectedIndexTextView(toastView);
        indexbar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String upperCase) {
                // 根据IndexBar导航将recyclerView滚动到相应的位置
                for (int i = 0; i < areaItems.size(); i++) {
                    // Only header rows carry the uppercase key as userName, and they come before
                    // their group's rows, so the first match is the group header. That header is
                    // scrolled to the top with zero offset.
                    if (upperCase.equals(areaItems.get(i).getUserName())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Returns the lowercase initial of a non-ASCII first character. For an ASCII first character,
     * or one with no initial, it returns an empty string, which groupByInitial files under "#". An empty source throws.
     */
    public static String getFirstLetter(String source) {
        StringBuffer pyname = new StringBuffer();
        // charAt(0) throws on an empty name.
        char ch = source.charAt(0);
        // ch >> 7 is zero for every char below 128, so ASCII characters skip the lookup.
        int chartype = ch >> 7;
        if (chartype != 0) {
            Character initial = getInitialChar(ch);
            // getInitialChar returns null only when the GBK lookup fails or the first byte is
            // positive. Otherwise it yields a letter or '-', so this method can also return "-".
            if (initial != null) {
                pyname.append(String.valueOf(initial.charValue()));
            }
        }
        return pyname.toString();
    }


    /**
     * 结果回调
     *
     * @param type 2:保存成功;3:保存失败;4:获取地区列表;5:提示后关闭页面
     */
    @Override
    public <T> void onResult(T result, int type) {
        // Type 4 also falls through to the checks below, none of which match it.
        if (type == 4) {
            areaList = (AreaListBean) result;
            List<AdminInfo> list_zm = new ArrayList<>();
            for (int i = 0; i < areaList.result.size(); i++) {
                AdminInfo aa = new AdminInfo();
                AreaListBean.AreaBean areaBean = areaList.result.get(i);
                String userName = getFirstLetter(areaBean.areaName);
                areaBean.firstWord = userName;
                aa.setUserName(userName);//汉字首字母
                // The ID goes into the area-name field and the name into the area-code field.
                // Because of this, the click handler's getAreaName returns the ID.
                aa.setAreaName(areaBean.areaID);//地区ID
                aa.setAreaCode(areaBean.areaName);//地区名称
                aa.setPosition(areaBean.areaType);
                aa.showMessage(areaBean.areaParentID);//上级areaParentID
                list_zm.add(aa);
            }
            Map<String, Object> map = groupByInitial(list_zm);
            areaItems.clear();
            // Unchecked cast. groupByInitial stores a List<AdminInfo> under "sortList" and a
            // sorted Object[] of keys under "keys".
            areaItems.addAll((List<AdminInfo>) map.get("sortList"));
            Object[] aa = (Object[]) map.get("keys");//得到分组的key
            // The keys come back as Object[] from keySet().toArray, so they are converted to the
            // String[] the index bar takes.
            String[] strings = new String[aa.length];
            for (int i = 0; i < aa.length; i++) {
                strings[i] = aa[i].toString();
            }
            indexbar.setIndexs(strings);//设置索引
            adapter.notifyDataSetChanged();
        }
        if (type == 2) {
            BaseEntity entity = (BaseEntity) result;
            showToast(entity.getResultMsg());
            finish();
        } else if (type == 3) {
            String msg = (String) result;
            showToast(msg);
        } else if (type == 5) {
            String msg = (String) result;
            showToast(msg);
            finish();
        }
    }


    //通过首字母分组
    public Map<String, Object> groupByInitial(List<AdminInfo> persons) {
        // The key is "#" for an empty initial and the uppercased initial otherwise; "-" stays "-".
        // HashMap keeps no order, so the keys are sorted afterwards.
        Map<String, List<AdminInfo>> group = new HashMap<>();
        for (AdminInfo person : persons) {
            String key;
            if (TextUtils.isEmpty(person.getUserName())) {
                key = "#";
            } else {
                key = person.getUserName().toUpperCase();
            }
            if (group.containsKey(key)) {
                group.get(key).add(person);
            } else {
                List<AdminInfo> personList_zm = new ArrayList<>();
                personList_zm.add(person);
                group.put(key, personList_zm);
            }
        }
        Object[] keys = group.keySet().toArray();
        // Natural String order puts "#" and "-" before the capital letters. For example, initials
        // "b", "" and "a" give keys "#", "A" and "B", and the list becomes: header "#", its area,
        // header "A", its area, header "B", its area.
        Arrays.sort(keys);
        List<AdminInfo> mlist = new ArrayList<>();

        for (Object key : keys) {
            // Each group is preceded by a header whose userName equals the key. onIndexChanged
            // scrolls to these headers.
            mlist.add(createIndexItem(key.toString()));
            mlist.addAll(group.get(key.toString()));
        }

        Map<String, Object> stringListMap = new HashMap<>();
        stringListMap.put("sortList", mlist);
        stringListMap.put("keys", keys);
        return stringListMap;
    }

    //创建分组的第一个，首个游标显示会用到
    private AdminInfo createIndexItem(String tag) {
        // A header carries only the key and the enabled flag, with no area ID, name or code.
        AdminInfo indexItem = new AdminInfo();
        indexItem.setUserName(tag);
        indexItem.setEnabled(true);
        return indexItem;
    }

    /**
     * The 24 ascending boundaries bracket 23 ranges, one for each entry of initialLetters. Range k
     * covers areaBoundaries[k] up to, but not including, areaBoundaries[k + 1].
     */
    static final int[] areaBoundaries = {1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027,
            4086, 4390, 4558, 4684, 4925, 5249, 5600};
    /**
     * The array has no 'i', 'u' or 'v', so the lookup never returns those letters.
     */
    static final char[] initialLetters = {'a', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w',
            'x', 'y', 'z'};

    public static Character getInitialChar(char c) {
        byte[] buffer = null;
        try {
            // A failed encoding lookup is logged and returns null.
            buffer = String.valueOf(c).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // Java bytes are signed, so buffer[0] < 128 always holds and only the > 0 test decides. A
        // positive first byte returns null.
        if (buffer[0] < 128 && buffer[0] > 0) {
            return null;
        }
        return getInitialByBytes(buffer);
    }

    // 按GBK区位码范围查找拼音首字母，找不到时返回'-'
    static char getInitialByBytes(byte[] buffer) {
        // This starting value is the unsigned first byte, but every path through the loop
        // overwrites it. The result is therefore always a letter or '-'.
        char ret = (char) (0xff & buffer[0]);
        int k;
        for (k = 0; k < buffer.length; k++) {
            // Byte arithmetic wraps. An unsigned byte of 176 is stored as -80, and -80 - 160 =
            // -240 wraps to 16, the same as 176 - 160. The array is changed in place, but
            // getInitialChar's buffer is local.
            buffer[k] -= 160;
        }
        // For example, bytes 180 and 170 become 20 and 10, giving start = 20 * 100 + 10 = 2010,
        // which the loop below matches against the ranges. A one-byte buffer throws at buffer[1].
        int start = buffer[0] * 100 + buffer[1];
        for (k = 0; k < areaBoundaries.length; k++) {
            // areaBoundaries[k + 1] stays in bounds because the loop stops at k == 22 at the
            // latest, and index 23 is the last entry.
            if (start >= areaBoundaries[k] && start < areaBoundaries[k + 1]) {
                ret = initialLetters[k];
                break;
            }
            // When the last range also misses, start lies below the first boundary or at or above
            // the last one, and the result is '-'.
            if (k == 22) {
                ret = '-';
                break;
            }
        }
        return ret;
    }
}
