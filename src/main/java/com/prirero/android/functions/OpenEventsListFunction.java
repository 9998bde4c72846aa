package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.prirero.android.eventlist.EventListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import o.AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3;
import o.ComposableSingletons$AndroidPopup_androidKt$lambda_1$1;

public class OpenEventsListFunction extends PrireRoFunction {

    @Override
    public void execute(Fragment caller) {
        final ComposableSingletons$AndroidPopup_androidKt$lambda_1$1 action = EventListFragment.eventListDirection();
        Map<String, Object> parameters = getParameters();
        if (parameters != null) {
            action.AudioAttributesCompatParcelizer().putSerializable(
                    "params", new LinkedHashMap<>(getParameters()));
        }
        AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3 navController = NavHostFragment.findNavController(caller);
        navController.IconCompatParcelizer(action.read(), action.AudioAttributesCompatParcelizer(), null, null);
    }

}
