/*
 * Shows a bottom-anchored dialog with five scroll wheels for year, month, day, hour and minute,
 * and reports the picked values as ints. The constructor builds the view and dialog, fills the
 * wheels' string lists, and then moves each wheel to the given start values. That order matters
 * because each list must be filled before indexes are looked up in it. Picking a month, or a year
 * while February is shown, refills the day list. The getters return the start values until
 * getCurTime copies the wheels' current picks into the cur fields.
 */
package com.elneria.smarthome.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elneria.smarthome.R;
import com.libra.wheelview.LoopView;
import com.libra.wheelview.OnItemSelectedListener;
import com.noveogroup.android.log.Log;

import java.util.ArrayList;
import java.util.List;

public class DateSelectDialog {

    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private TextView txt_ok;
    private LoopView lpYear;
    private LoopView lpMonth;
    private LoopView lpData;
    private LoopView lpHour;
    private LoopView lpMinute;
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();


    private Display display;
    private int curYear = 0;
    private int curMonth = 0;
    private int curDate = 0;
    private int curHour = 0;
    private int curMin = 0;


    /**
     * The display is kept so the dialog's minimum width can match the screen width. builderForYear
     * must run first because it creates the dialog and wheels that every later call here uses.
     */
    public DateSelectDialog(Context context, String title, int curYear, int curMonth, int curDate, int curHour, int curMin) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.curYear = curYear;
        this.curMonth = curMonth;
        this.curDate = curDate;
        this.curHour = curHour;
        this.curMin = curMin;
        builderForYear(title);
        setCanceledOnTouchOutside(true);
        setDataForYear();
        setPositionForYear();
    }


    /**
     * Inflates the layout, wires the wheels and buttons, and places the dialog window at the
     * bottom-left with zero offset.
     */
    private DateSelectDialog builderForYear(String title) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_date_select_dialog, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        //初始化时间，year,month,date,time,min
        lpYear = view.findViewById(R.id.lp_year);
        lpMonth = view.findViewById(R.id.lp_month);
        lpData = view.findViewById(R.id.lp_data);
        lpHour = view.findViewById(R.id.lp_hour);
        lpMinute = view.findViewById(R.id.lp_minute);
        lpYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 1 of the month wheel is February, so a year change refills the days only
                // then; the other months' lengths do not depend on the year.
                if (lpMonth.getSelectedItem() == 1) {
                    resetDate(2);
                }
            }
        });
        lpMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.v("测试left loop：" + index);
                // Wheel indexes start at 0 and months at 1, so index 4 means May and gets 31 days.
                resetDate(index + 1);
            }
        });
        // 获取自定义Dialog布局中的控件
        txt_title = view.findViewById(R.id.title);
        txt_ok = view.findViewById(R.id.complete);
        txt_cancel = view.findViewById(R.id.back);
        // Cancel only dismisses; the OK button gets its listener only through
        // setOnCompletListener.
        txt_cancel.setOnClickListener(view1 -> dialog.dismiss());
        if (title != null)
            txt_title.setText(title);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 获取Dialog的Window
        Window dialogWindow = dialog.getWindow();
        // 从底部开始，显示在左侧
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 重置参数
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        setNotLoop();
        return this;
    }

    /**
     * Refills the day list for a month number and pushes it to the day wheel. Any value outside 1
     * to 12, such as 0, falls to the default of 30 days. February reads the year from the year
     * wheel's pick, so years must already be filled.
     */
    private void resetDate(int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                datas.clear();
                for (int i = 1; i < 32; i++) {
                    datas.add(String.valueOf(i));
                }
                lpData.setItems(datas);
                break;
            case 2:
                int year = Integer.parseInt(years.get(lpYear.getSelectedItem()));
                // Years divisible by 4 get days 1 to 29 and others 1 to 28; e.g. 2024 gives 29 and
                // 2023 gives 28.
                if (year % 4 == 0) {
                    datas.clear();
                    for (int i = 1; i < 30; i++) {
                        datas.add(String.valueOf(i));
                    }
                    lpData.setItems(datas);
                } else {
                    datas.clear();
                    for (int i = 1; i < 29; i++) {
                        datas.add(String.valueOf(i));
                    }
                    lpData.setItems(datas);
                }
                break;
            default:
                datas.clear();
                for (int i = 1; i < 31; i++) {
                    datas.add(String.valueOf(i));
                }
                lpData.setItems(datas);
                break;
        }
    }

    /**
     * Parses the string at each wheel's selected index; e.g. day index 14 yields 15. Call it
     * before the getters to read the user's choice.
     */
    public void getCurTime() {
        curYear = Integer.parseInt(years.get(lpYear.getSelectedItem()));
        curMonth = Integer.parseInt(months.get(lpMonth.getSelectedItem()));
        curDate = Integer.parseInt(datas.get(lpData.getSelectedItem()));
        curHour = Integer.parseInt(hours.get(lpHour.getSelectedItem()));
        curMin = Integer.parseInt(minutes.get(lpMinute.getSelectedItem()));
    }

    /**
     * Adds years 2020 through 2030, months 1 to 12, hours 0 to 23 and minutes 0 to 59; only the
     * day list is cleared before it is filled.
     */
    public void setDataForYear() {
        for (int i = 2020; i < 2031; i++) {
            years.add(String.valueOf(i));
        }
        lpYear.setItems(years);
        for (int i = 1; i < 13; i++) {
            months.add(String.valueOf(i));
        }
        lpMonth.setItems(months);
        resetDate(curMonth);
        // resetDate took the year from the wheel, not from curYear, so here the February length is
        // set again from curYear when it is in range and not divisible by 4; e.g. curYear 2021
        // gives 28 days.
        if (curMonth == 2 && years.contains(String.valueOf(curYear)) && curYear % 4 != 0) {
            datas.clear();
            for (int i = 1; i < 29; i++) {
                datas.add(String.valueOf(i));
            }
            lpData.setItems(datas);
        }

        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }
        lpHour.setItems(hours);

        for (int i = 0; i < 60; i++) {
            minutes.add(String.valueOf(i));
        }
        lpMinute.setItems(minutes);
    }

    public void setPositionForYear() {
        // Each wheel starts at the index of its value's string, and a value not in the list falls
        // back to index 0. So curYear 2019 starts at 2020, and curMin 75 starts at 0.
        int curIndex = years.indexOf(String.valueOf(curYear));
        curIndex = curIndex == -1 ? 0 : curIndex;
        lpYear.setInitPosition(curIndex);

        curIndex = months.indexOf(String.valueOf(curMonth));
        curIndex = curIndex == -1 ? 0 : curIndex;
        lpMonth.setInitPosition(curIndex);

        curIndex = datas.indexOf(String.valueOf(curDate));
        curIndex = curIndex == -1 ? 0 : curIndex;
        lpData.setInitPosition(curIndex);

        curIndex = hours.indexOf(String.valueOf(curHour));
        curIndex = curIndex == -1 ? 0 : curIndex;
        lpHour.setInitPosition(curIndex);

        curIndex = minutes.indexOf(String.valueOf(curMin));
        curIndex = curIndex == -1 ? 0 : curIndex;
        lpMinute.setInitPosition(curIndex);
    }


    /**
     * The OK button does nothing else, so reading the picks via getCurTime and dismissing are left
     * to this listener.
     */
    public void setOnCompletListener(View.OnClickListener listener2) {
        txt_ok.setOnClickListener(listener2);
    }

    public void dimiss() {
        dialog.dismiss();
    }

    public DateSelectDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DateSelectDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }

    /**
     * Turns off wrap-around on all five wheels.
     */
    public void setNotLoop() {
        lpYear.setNotLoop();
        lpMonth.setNotLoop();
        lpData.setNotLoop();
        lpHour.setNotLoop();
        lpMinute.setNotLoop();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDate() {
        return curDate;
    }

    public int getCurHour() {
        return curHour;
    }

    public int getCurMin() {
        return curMin;
    }
}
