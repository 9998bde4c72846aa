package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;

import o.AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3;

public class OpenAppSettingsFunction extends PrireRoFunction {
    protected static final String TAG = OpenAppSettingsFunction.class.getSimpleName();

    @Override
    public void execute(Fragment caller) {

        AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3 navController = NavHostFragment.findNavController(caller);
        navController.IconCompatParcelizer(R.id.to_fragment_settigns, null, null, null);
    }
}
