package com.drarono.ycysj.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.mvp.contract.UserContract;
import com.drarono.ycysj.mvp.model.entity.User;
import com.drarono.ycysj.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user list screen is given: its permission helper, a two-column grid for the list, the
 * list of users (empty until loaded) and the adapter over that list. The UserModule_*Factory classes
 * in this package call these methods; they stand in the sources already, so the class carries no
 * Dagger annotations (the annotation processor would try to write those factories again).
 */
public final class UserModule {

    private UserModule() {
    }

    static RxPermissions provideRxPermissions(UserContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new GridLayoutManager(view.getActivity(), 2);
    }

    static List<User> provideUserList() {
        return new ArrayList<>();
    }

    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new UserAdapter(list);
    }
}
