/*
 * Shows the province-level areas, grouped under pinyin-initial headers with a letter index bar,
 * and hands the chosen one to SetUserAreaActivity. init reads the user extras and builds the
 * presenter, initView sets up the list and index and calls loadProvinces with an empty string, and
 * the presenter answers through onResult. A row click starts SetUserAreaActivity with the user
 * info, user ID and the row's area ID as province, then closes this screen.
 */
package com.obdera.yczscy.administrator.view.activity;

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
import com.obdera.yczscy.administrator.presenter.contract.AreaParentPresenter;
import com.obdera.yczscy.administrator.presenter.impl.AreaParentPresenterImpl;
import com.obdera.yczscy.administrator.view.adpter.AreaParentAdapter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionAction;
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
 * 设置用户省级地区
 */
public class SetUserAreaParentActivity extends BaseActivity implements ItemPositionAction {
    private AreaParentAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by onResult.
     */
    private List<AdminInfo> areaItems = new ArrayList<>();
    //拼音公式
    final static int[] initialBounds = new int[]{1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027,
            4086, 4390, 4558, 4684, 4925, 5249, 5600};
    /**
     * 23 letters for the 23 ranges between consecutive initialBounds; a code in [initialBounds[i],
     * initialBounds[i+1]) maps to letter i.
     */
    final static char[] initialLetters = "abcdefghjklmnopqrstwxyz".toCharArray();
    private LinearLayoutManager layoutManager;
    /**
     * Holds the clicked row's areaName, which onResult fills with the area ID.
     */
    private String selectedProvince;
    private String userId;
    private AreaListBean areaList;
    private AreaParentPresenter presenter;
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
        return R.layout.activity_set_user_area_parent;
    }

    @Override
    protected void init() {
        setTitle("设置地区");
        setLeftImage(R.drawable.icon_back);
        userId = getIntent().getStringExtra("userID");
        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");
        // Must exist before initView, which calls loadProvinces on it.
        presenter = new AreaParentPresenterImpl(this);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initIndexBar();
        presenter.loadProvinces("");
    }

    @Override
    protected void setListeners() {
        // Relies on the adapter built in initView, so this must run after it.
        adapter.setItemClickListener(new AreaParentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AdminInfo info = areaItems.get(position);
                selectedProvince = info.getAreaName();
                Intent intent = new Intent(SetUserAreaParentActivity.this, SetUserAreaActivity.class);
                intent.putExtra("userInfo",userInfo);
                intent.putExtra("userID",userId);
                // This is the row's area ID, which SetUserAreaActivity passes to loadAreas.
                intent.putExtra("province",selectedProvince);
                startActivity(intent);
                // Closing here means going back from the area screen does not return to this one.
                finish();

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
        // Shadows the tvIndex field with the tv_toast view, which then shows the selected letter.
        TextView tvIndex = (TextView) findViewById(R.id.tv_toast);
        indexbar.setSelectedIndexTextView(tvIndex);
        //设置index索引改变监听
        indexbar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String word) {
                // Only header rows match, since their userName is the uppercase key that the index
                // shows while area rows hold lowercase initials; the first match is scrolled to
                // the top.
                for (int i = 0; i < areaItems.size(); i++) {
                    String text = areaItems.get(i).getUserName();
                    if (word.equals(text)) {//当前遍历元素的首字母是否等于索引字母
                        //使用RV提供的方法滚动到该元素
                        layoutManager.scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Returns the lowercase initial of a first character of 128 or above that has one, otherwise
     * "". Throws on an empty name.
     */
    public static String getFirstLetter(String name) {
        StringBuffer buffer = new StringBuffer();
        char ch = name.charAt(0);
        if (ch >> 7 != 0) {
            //多字符
            Character initial = charToInitial(ch);
            // null for a failed encoding or a first byte of 1 to 127; a code outside every range
            // still appends '-'.
            if (initial != null) {
                buffer.append(String.valueOf(initial.charValue()));
            }

        }
        return buffer.toString();
    }

    @Override
    public <T> void onResult(T entity, int type) {
        // Type 0 carries the province list; type 1 shows a failure toast and closes the screen.
        if (type == 0) {
            areaList = (AreaListBean) entity;
            List<AdminInfo> list = new ArrayList<>();
            for (int i = 0; i < areaList.result.size(); i++) {
                AdminInfo admin = new AdminInfo();
                AreaListBean.AreaBean info = areaList.result.get(i);
                String firstWord = getFirstLetter(info.areaName);
                info.firstWord = firstWord;
                // userName carries the initial used for grouping, areaName the area ID passed on a
                // click, and areaCode the name.
                admin.setUserName(firstWord);
                admin.setAreaName(info.areaID);
                admin.setAreaCode(info.areaName);
                admin.setPosition(info.areaType);
                admin.showMessage(info.areaParentID);
                list.add(admin);
            }
            // The sorted keys become the index letters, one per header row.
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
        } else if (type == 1) {
            showToast("获取地区失败");
            finish();
        }
    }

    /**
     * 按首字母分组，按#、A-Z顺序排列，返回排好的列表和索引数组
     */
    public Map<String, Object> groupAndSort(List<AdminInfo> list) {
        // Empty initials group under "#", others under their uppercase form; keys sort as strings,
        // so "#" comes before "-" and both before "A" to "Z", and each group keeps input order
        // after its header.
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

    private AdminInfo createHeader(String key) {
        AdminInfo headDTO = new AdminInfo();
        headDTO.setUserName(key);
        // enabled true with userName as the key is what marks a header; its other fields are left
        // unset.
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
        // Since a byte is at most 127, only a first byte of 1 to 127 gives null.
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
            // The compound subtraction narrows with wraparound, so 0xB0 (-80) becomes 16 and 0xA1
            // becomes 1; the array is changed in place and needs two bytes.
            data[i] -= 0xa0;
        }
        // E.g. 16 and 1 give 1601, matching [1601, 1637) for 'a'; codes below 1601 or from 5600 up
        // fall through to '-'.
        int code = data[0] * 100 + data[1];
        for (int i = 0; i < 23; i++) {
            if (code >= initialBounds[i] && code < initialBounds[i + 1]) {
                return initialLetters[i];
            }
        }
        return '-';
    }

}
