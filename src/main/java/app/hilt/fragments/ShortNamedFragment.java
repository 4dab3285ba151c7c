package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * androidx.fragment.app.Fragment under the names the shipped build gives its members: j() is
 * getContext(), x(Activity) and y(Context) are the two onAttach forms, D(Bundle) is
 * onGetLayoutInflater. S stands for the flag that onAttach(Activity) sets.
 */
public abstract class ShortNamedFragment extends Fragment {
    public boolean S;

    public ShortNamedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return j();
    }

    public void x(Activity activity) {
        S = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        x(activity);
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        y(context);
    }

    public LayoutInflater D(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return D(savedInstanceState);
    }
}
