/*
 * Sends a changed car for AddCarActivity. updateCar posts the uid from preferences, the car's id
 * converted to a string, the full plate, the engine number, the version and the channel. The reply
 * goes to UpdateCarCallback, which is given this presenter.
 */
package com.talvonex.oil.ui.activity.find;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

/** Changes the plate and engine number of one of the user's cars for the add-car screen. */
class UpdateCarPresenter {
    final AddCarActivity activity;

    UpdateCarPresenter(AddCarActivity activity) {
        this.activity = activity;
    }

    void updateCar(int id, String carNum, String engineNum) {
        HttpClient.request().url("https://m.fuelapp.example/car/updateCar.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("id", id + "")
                .addParam("carNum", carNum).addParam("engineNum", engineNum).addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new UpdateCarCallback(this));
    }
}
