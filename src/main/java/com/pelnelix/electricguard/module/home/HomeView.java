package com.pelnelix.electricguard.module.home;

import java.util.List;

/**
 * Screen-side callbacks that a presenter such as HomePresenter calls to update the UI.
 */
public interface HomeView {

    void setItems(List<String> items);

    void showToastMessage(String message);

    void showProgress();

    void hideProgress();

}
