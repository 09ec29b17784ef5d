/*
 * Sends a new car to the server for AddCarActivity. addCar posts the uid from preferences (empty
 * when none is stored), the full plate, the engine number, the app version and the channel. The
 * reply goes to AddCarCallback, which is given this presenter.
 */
package com.talvonex.oil.ui.activity.find;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

/** Adds a car to the user's cars for the add-car screen. */
class AddCarPresenter {
    final AddCarActivity activity;

    AddCarPresenter(AddCarActivity activity) {
        this.activity = activity;
    }

    void addCar(String carNum, String engineNum) {
        HttpClient.request().url("https://m.fuelapp.example/car/addCar.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("carNum", carNum)
                .addParam("engineNum", engineNum).addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new AddCarCallback(this));
    }
}
