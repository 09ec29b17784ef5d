/*
 * Nothing moves on until the handler gets a message with what 10000; that message only schedules
 * enterMain 3000 ms later. The skip button cancels that pending run and calls enterMain at once.
 * enterMain checks isFinishing, so a call after finish does nothing.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;

/**
 * The launch ad: shows the ad image for a few seconds, then the main screen. "跳过" skips the
 * wait; an image that fails to load goes straight on.
 */
public class AdverActivity extends BaseActivity {
    /**
     * Delay in milliseconds from the handler's message to the switch to the main screen.
     */
    static final long SHOW_MILLIS = 3000;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread, so enterMain runs there. Any message other than 10000 is ignored.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                postDelayed(enterMain, SHOW_MILLIS);
            }
        }
    };
    private final Runnable enterMain = new Runnable() {
        @Override
        public void run() {
            // Stops MainActivity from being started twice, for example when the skip button is
            // tapped twice in quick succession.
            if (!isFinishing()) {
                startActivity(new Intent(AdverActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adver;
    }

    @Override
    protected void initView() {
        // The ad URL comes from the "imgUrl" extra. AdverLoadListener gets this activity and
        // receives the load result.
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).listener(new AdverLoadListener(this))
                .into((ImageView) findViewById(R.id.iv_adver));
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending delayed run is removed first, so it cannot fire again after the
                // skip.
                handler.removeCallbacks(enterMain);
                enterMain.run();
            }
        });
    }
}
