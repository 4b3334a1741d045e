/*
 * Lets the user pick one area within the province passed in the intent and saves it for that user.
 * init reads the extras and builds the presenter, initView sets up the list and letter index and
 * asks for the areas, and the presenter answers through onResult. Each area is keyed by a pinyin
 * initial taken from its name's GBK bytes and listed under one header row per initial, which the
 * index bar scrolls to. A row click records its area ID, and the Save title action sends it with
 * the user's details through the presenter.
 */
package com.obdera.yczscy.administrator.view.activity;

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
import com.obdera.yczscy.administrator.presenter.contract.AreaPresenter;
import com.obdera.yczscy.administrator.view.adpter.AreaParentAdapter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionCallback;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.AreaListBean;
import com.obdera.yczscy.entity.QueryUserInfoBean;
import com.obdera.yczscy.widget.IndexBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置用户所在地区
 */
public class SetUserAreaActivity extends BaseActivity implements ItemPositionCallback {
    private AreaParentAdapter adapter;
    /**
     * Shared with the adapter; onResult refills it in place, so the adapter keeps the same list,
     * which mixes header rows and area rows.
     */
    private List<AdminInfo> areaItems = new ArrayList<>();
    //拼音公式
    final static int[] initialBounds = new int[]{1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027,
            4086, 4390, 4558, 4684, 4925, 5249, 5600};
    /**
     * Letter i is returned for codes in [initialBounds[i], initialBounds[i+1]), so the 24 bounds
     * make 23 ranges, one per letter; i, u and v have no range.
     */
    final static char[] initialLetters = "abcdefghjklmnopqrstwxyz".toCharArray();
    private LinearLayoutManager layoutManager;
    private String province;
    /**
     * ID of the clicked area, read from AdminInfo's areaName, which onResult fills with areaID;
     * null until a row is clicked.
     */
    private String selectedAreaId;
    private String userId;
    private AreaListBean areaList;
    private AreaPresenter presenter;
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
    private QueryUserInfoBean.UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_area;
    }

    @Override
    protected void init() {
        setTitle("设置地区");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));
        userId = getIntent().getStringExtra("userID");
        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");
        province = getIntent().getStringExtra("province");
        // Built here because initView calls loadAreas on it, so init must run before initView.
        presenter = new com.obdera.yczscy.administrator.presenter.impl.AreaPresenterImpl(this);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initIndexBar();
        presenter.loadAreas(province);
    }

    @Override
    protected void setListeners() {
        // adapter is created in initRecyclerView during initView, so this must run after initView.
        adapter.setItemClickListener(new AreaParentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AdminInfo info = areaItems.get(position);
                selectedAreaId = info.getAreaName();
                // Only the clicked position is marked visible and every other row, headers
                // included, is reset, so at most one row stays selected.
                for (int i = 0; i < areaItems.size(); i++) {
                    if (i == position) {
                        areaItems.get(i).setVisible(true);
                    } else {
                        areaItems.get(i).setVisible(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectedAreaId)) {
                    showToast("请选择地区");
                } else {
                    // sex and userType are turned into strings by concatenation; userInfo comes
                    // from the intent, and reading its fields throws if that extra was absent.
                    presenter.saveArea(selectedAreaId, userInfo.beginDateStr, userInfo.classID, userInfo.mobile
                            , userInfo.sex + "", userId, userInfo.userName, userInfo.userType + "", userInfo.userClassID, userInfo.idCard);
                }
            }
        });
    }

    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(this);
        rvAreaParent.setLayoutManager(layoutManager);
        //创建并设置Adapter
        adapter = new AreaParentAdapter(this, areaItems);
        rvAreaParent.setAdapter(adapter);
    }

    private void initIndexBar() {
        indexbar = (IndexBar) findViewById(R.id.indexbar);
        // This local shadows the tvIndex field and holds the tv_toast view, so the chosen letter
        // is shown there, not in tv_index.
        TextView tvIndex = (TextView) findViewById(R.id.tv_toast);
        indexbar.setSelectedIndexTextView(tvIndex);
        //设置index索引改变监听
        indexbar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String word) {
                // Index letters are the uppercase group keys while area rows hold lowercase
                // initials, so this case-sensitive match only finds a header row; offset 0 puts it
                // at the top, and the first match ends the search.
                for (int i = 0; i < areaItems.size(); i++) {
                    String text = areaItems.get(i).getUserName();
                    if (word.equals(text)) {//当前遍历元素的首字母是否等于索引字母
                        //使用RV提供的方法滚动到该元素
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Returns the lowercase initial of the first character, or "" when that character is below
     * 128 or has no initial. name must be non-empty, since charAt(0) throws on "".
     */
    public static String getFirstLetter(String name) {
        StringBuffer buffer = new StringBuffer();
        char ch = name.charAt(0);
        if (ch >> 7 != 0) {
            //多字符
            Character initial = charToInitial(ch);
            // null comes back when encoding fails or the first byte is 1 to 127; the fallback '-'
            // is not null, so a name outside every range yields "-".
            if (initial != null) {
                buffer.append(String.valueOf(initial.charValue()));
            }

        }
        return buffer.toString();
    }

    @Override
    public <T> void onResult(T entity, int type) {
        if (type == 2) {
            areaList = (AreaListBean) entity;
            List<AdminInfo> list = new ArrayList<>();
            for (int i = 0; i < areaList.result.size(); i++) {
                AdminInfo admin = new AdminInfo();
                AreaListBean.AreaBean info = areaList.result.get(i);
                String firstWord = getFirstLetter(info.areaName);
                info.firstWord = firstWord;
                // userName holds the initial, areaName the area ID and areaCode the area name; the
                // initial is also copied back onto the bean.
                admin.setUserName(firstWord);
                admin.setAreaName(info.areaID);
                admin.setAreaCode(info.areaName);
                admin.setPosition(info.areaType);
                admin.showMessage(info.areaParentID);
                list.add(admin);
            }
            Map<String, Object> map = groupAndSort(list);
            areaItems.clear();
            areaItems.addAll((List<AdminInfo>) map.get("sortList"));
            Object[] keys = (Object[]) map.get("keys");
            String[] indexs = new String[keys.length];
            for (int i = 0; i < keys.length; i++) {
                indexs[i] = keys[i].toString();
            }
            //设置字母索引
            indexbar.setIndexs(indexs);
            adapter.notifyDataSetChanged();
        }

        // This chain is separate, so type 2 also reaches it and matches nothing; types 0 and 3
        // close the screen after their toast, type 1 only shows it.
        if (type == 0) {
            BaseEntity base = (BaseEntity) entity;
            showToast(base.getResultMsg());
            finish();
        } else if (type == 1) {
            showToast((String) entity);
        } else if (type == 3) {
            showToast((String) entity);
            finish();
        }
    }

    /**
     * 按首字母分组，按#、A-Z顺序排列，返回排好的列表和索引数组
     */
    public Map<String, Object> groupAndSort(List<AdminInfo> list) {
        // Example: initials "b", "", "a", "b" give keys "#", "A", "B" after sorting, and the list
        // becomes header #, the "" row, header A, the a row, header B, then both b rows in input
        // order; a "-" initial sorts between "#" and "A".
        Map<String, List<AdminInfo>> map = new HashMap<>();
        for (AdminInfo cityDTO : list) {
            String key;
            if (TextUtils.isEmpty(cityDTO.getUserName())) {
                key = "#";
            } else {
                key = cityDTO.getUserName().toUpperCase();
            }
            //map中是否包含了key（A-Z或#）如果不包含，把key放进去并创建一个空的list，如果包含，直接添加到list中
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList<AdminInfo>());
            }
            map.get(key).add(cityDTO);
        }
        //按照#和A-Z的顺序展示
        Object[] keys = map.keySet().toArray();
        Arrays.sort(keys);
        List<AdminInfo> sortList = new ArrayList<>();
        for (Object key : keys) {
            //分组头部（用来显示字母的item）
            AdminInfo headDTO = createHeader(key.toString());
            sortList.add(headDTO);
            sortList.addAll(map.get(key.toString()));
        }
        Map<String, Object> sortMap = new HashMap<>();
        sortMap.put("sortList", sortList);
        sortMap.put("keys", keys);
        return sortMap;
    }

    /**
     * A header is marked by a userName equal to its group key and enabled set to true; no area
     * fields are set on it.
     */
    private AdminInfo createHeader(String key) {
        AdminInfo headDTO = new AdminInfo();
        headDTO.setUserName(key);
        headDTO.setEnabled(true);
        return headDTO;
    }

    /**
     * 获得该汉字的首字母简拼
     */
    public static Character charToInitial(char ch) {
        byte[] bytes = null;
        try {
            String temp = String.valueOf(ch);
            bytes = temp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // A byte never exceeds 127, so this returns null exactly when the first byte is 1 to 127.
        if (bytes[0] < 128 && bytes[0] > 0) {
            return null;
        }
        return bytesToInitial(bytes);
    }

    /**
     * 根据公式求首字母
     */
    static char bytesToInitial(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            // Bytes are signed and the compound subtraction wraps when narrowed, so 0xB0 (-80)
            // becomes 16 and 0xA1 becomes 1; the array is changed in place and must hold at least
            // two bytes for data[1].
            data[i] -= 0xa0;
        }
        // Example: bytes 0xB0, 0xA1 give 16 * 100 + 1 = 1601, the first bound, so 'a'; a code of
        // 1700 lies in [1637, 1833) and gives 'b'.
        int code = data[0] * 100 + data[1];
        for (int i = 0; i < 23; i++) {
            if (code >= initialBounds[i] && code < initialBounds[i + 1]) {
                return initialLetters[i];
            }
        }
        // Reached for codes below 1601 or from 5600 up.
        return '-';
    }

}
