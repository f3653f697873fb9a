package com.daltanex.xunyee.view.table;

import app.core.base.ui.activity.BaseActivity;
import app.core.base.ui.model.ChildData;
import app.core.base.ui.model.Course;
import app.core.base.ui.model.ImageInfo;
import app.core.base.ui.model.UserInfo;

import android.os.Bundle;
import android.util.TypedValue;

import com.bin.david.form.core.SmartTable;
import com.daltanex.xunyee.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class Person extends BaseActivity {
    public SmartTable<UserInfo> table;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_table);

        // Stores 15sp converted to pixels for this screen's density in a shared static, before the
        // table view is looked up.
        a.e.a.a.d.h.a_2.a = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());


        ArrayList<String> names = new ArrayList<String>();
        names.add("测试哈1");
        names.add("测试哈2");
        names.add("测试哈3");

        ArrayList<Course> ages = new ArrayList<Course>();
        Course software = new Course("软件", true);
        Course biology = new Course("生物", true);
        ages.add(software);
        ages.add(biology);
        ages.add(new Course("微积分", false));

        final Random random = new Random();


        ArrayList<ImageInfo> imgList = new ArrayList<>();
        imgList.add(new ImageInfo(1, "http://imgs.ebrun.com/resources/2016_03/2016_03_25/201603259771458878793312_origin.jpg", "张"));
        imgList.add(new ImageInfo(2, "http://p14.go007.com/2014_11_02_05/a03541088cce31b8_1.jpg", "旭童"));
        imgList.add(new ImageInfo(3, "http://news.k618.cn/tech/201604/W020160407281077548026.jpg", "多种type"));
        imgList.add(new ImageInfo(4, "http://www.kejik.com/image/1460343965520.jpg", "多种type"));
        imgList.add(new ImageInfo(5, "http://cn.chinadaily.com.cn/img/attachement/jpg/site1/20160318/eca86bd77be61855f1b81c.jpg", "多种type"));
        imgList.add(new ImageInfo(6, "http://imgs.ebrun.com/resources/2016_04/2016_04_12/201604124411460430531500.jpg", "多种type"));
        imgList.add(new ImageInfo(7, "http://imgs.ebrun.com/resources/2016_04/2016_04_24/201604244971461460826484_origin.jpeg", "多种type"));
        imgList.add(new ImageInfo(8, "http://www.lnmoto.cn/bbs/data/attachment/forum/201408/12/074018gshshia3is1cw3sg.jpg", "多种type"));


        ArrayList<UserInfo> informations = new ArrayList<>();

        int mod = imgList.size();
        // Thirty rows, each with a timestamp up to 69 days back. The long literal keeps the
        // product in long: 69 × 86,400,000 ms = 5,961,600,000, which is past the int range.
        for (int i = 0; i < 30; i++) {
            UserInfo information = new UserInfo("用户" + i, random.nextInt(70), System.currentTimeMillis() - (random.nextInt(70) * 3600L * 1000 * 24), true
                    , new ChildData("测试" + i));
            ImageInfo imgs = imgList.get(i % mod);
            String name = imgs.url;
            informations.add(information);
        }

        table = (SmartTable<UserInfo>) findViewById(R.id.table);

        // Build paged table data from the row class's table annotation.
        if (table.m == null) {
            // The parser is created on first use and kept on the table for later builds.
            table.m = new a.e.a.a.c.a_2<>(table.g.c);
        }
        a.e.a.a.c.a_2 parser = table.m;
        a.e.a.a.d.i.a_2 tableData;
        // An empty list, a null first row, or a row class without the table annotation leaves
        // tableData null, and the table's data is then not replaced.
        if (informations.size() > 0) {
            UserInfo first = informations.get(0);
            if (first != null) {
                // Only the first row's class is read, so columns come from that class alone.
                Class dataClass = first.getClass();
                Annotation annotation = dataClass.getAnnotation(a.e.a.a.a.c.class);
                if (annotation != null) {
                    a.e.a.a.a.c tableAnnotation = (a.e.a.a.a.c) annotation;
                    ArrayList columns = new ArrayList<>();
                    tableData = new a.e.a.a.d.i.a_2<>(tableAnnotation.name(), informations, columns);
                    tableData.b(tableAnnotation.currentPage());
                    int pageSize = tableAnnotation.pageSize();
                    int count = tableData.l.size();
                    // Page size is clamped to the range 1..count.
                    if (pageSize < 1) {
                        pageSize = 1;
                    } else if (pageSize > count) {
                        pageSize = count;
                    }
                    tableData.o = pageSize;
                    // Page count rounds up. With 30 rows and a size of 7, 30 / 7 = 4, and the
                    // remainder of 2 adds one page, giving 5.
                    int pages = count / pageSize;
                    tableData.n = pages;
                    tableData.n = count % pageSize != 0 ? pages + 1 : pages;
                    tableData.b(tableData.m);
                    tableData.h = tableAnnotation.count();
                    parser.b(dataClass, null, columns, new HashMap<>(), false);
                    // Sorting the raw list needs its column elements to be Comparable.
                    Collections.sort(columns);
                } else {
                    tableData = null;
                }
            } else {
                tableData = null;
            }
        } else {
            tableData = null;
        }

        if (tableData != null) {
            table.setTableData(tableData);
        }
        table.getConfig().g = true;
        table.getConfig().e = true;
        table.getConfig().f = true;

        final a.e.a.a.g.b tConfig = table.o;
        tConfig.i = true;
        tConfig.c = 0.2f;
        tConfig.b = 2;

        // Requests a redraw so the new data and settings appear.
        table.invalidate();
    }
}
