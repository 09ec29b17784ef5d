/*
 * Shows the task center screen by setting its layout when the activity is created; it has no other
 * behaviour.
 */
package com.talvonex.oil.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talvonex.oil.R;

/**
 * 任务中心
 */
public class TaskCenterActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
    }
}
