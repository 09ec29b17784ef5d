/*
 * Parses the scoreboard payload into ProductDetailInfoBean and fills ScoreboardActivity with it.
 * It stores the distribution person count and sum, then shows or hides the prize text according to
 * the activity's distributionType. It also replaces investItems with the new invest list and
 * notifies the adapter. Failures and IO errors are only logged.
 */
package com.talvonex.oil.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.bean.ProductDetailInfoBean;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;

import java.io.IOException;
import java.util.List;

class ScoreboardDataCallback extends ApiResponseCallback {
  final ScoreboardActivity activity;

  ScoreboardDataCallback(ScoreboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    Logger.e(data);
    ProductDetailInfoBean scoreboardBean = JsonUtil.fromJson(data, ProductDetailInfoBean.class);
    activity.distributionPersonCount = scoreboardBean.getDistribution_persion_count();
    // An empty sum leaves the activity's earlier distributionSum in place.
    if (!TextUtils.isEmpty(scoreboardBean.getTender_money_distribution_sum())) {
      activity.distributionSum = scoreboardBean.getTender_money_distribution_sum();
    }

    // distributionType is read from the activity, not from this response; the value 0 hides the
    // text.
    if (activity.distributionType == 0) {
      activity.tvDistributionMoney.setVisibility(View.GONE);
    } else {
      activity.tvDistributionMoney.setVisibility(View.VISIBLE);
      // For example, a count of 10 and a sum of "500" give "本期累计出借总额前10名可分享500元现金".
      activity.tvDistributionMoney.setText("本期累计出借总额前" + activity.distributionPersonCount +
              "名可分享" + activity.distributionSum + "元现金");
    }
    List<ProductDetailInfoBean.InvestListBean> investList = scoreboardBean.getInvestList();
    // An empty list leaves the earlier items, the adapter and the distribution view unchanged.
    if (investList.size() > 0) {
      activity.investItems.clear();
      activity.investItems.addAll(investList);
      // This receives the text view after its text has been set above.
      activity.updateDistributionView(investList, activity.tvDistributionMoney);
      activity.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFailure(int code, String msg) {
    Logger.e(msg);
  }

  @Override
  public void onError(IOException exception) {
    Logger.e(exception.toString());
  }
}
