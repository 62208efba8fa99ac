/*
 * Shows a date picker and, when save is clicked, returns the chosen date to the caller as integer
 * extras named year, month and day with RESULT_OK. The back button calls onBackPressed without
 * setting a result.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class TimingControlSelectDateActivity extends BaseActivity {
    @BindView(R.id.ib_back_timingcontrolselectdate)
    ImageButton ibBackTimingcontrolselectdate;
    @BindView(R.id.tv_save_timingcontrolselectdate)
    TextView tvSaveTimingcontrolselectdate;
    @BindView(R.id.datepicker_selectdate_timingcontrolselectdate)
    DatePicker datepickerSelectdateTimingcontrolselectdate;

    @Override
    public void initView() {

    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrolselectdate_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @OnClick({R.id.ib_back_timingcontrolselectdate, R.id.tv_save_timingcontrolselectdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontrolselectdate:
                onBackPressed();
                break;
            case R.id.tv_save_timingcontrolselectdate:
                datepickerSelectdateTimingcontrolselectdate.getYear();
                datepickerSelectdateTimingcontrolselectdate.getMonth();
                datepickerSelectdateTimingcontrolselectdate.getDayOfMonth();
                Intent i = new Intent();
                i.putExtra("year", datepickerSelectdateTimingcontrolselectdate.getYear());
                // DatePicker months run from 0 to 11, so one is added to send a calendar month:
                // picking 5 March gives getMonth() 2 and an extra of 3.
                i.putExtra("month", datepickerSelectdateTimingcontrolselectdate.getMonth() + 1);
                i.putExtra("day", datepickerSelectdateTimingcontrolselectdate.getDayOfMonth());
                setResult(RESULT_OK, i);
                // finish() runs after setResult so that the launching activity receives this
                // intent in its result callback.
                finish();
                break;
        }
    }
}
