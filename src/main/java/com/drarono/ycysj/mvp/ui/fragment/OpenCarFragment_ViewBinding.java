/*
 * Connects OpenCarFragment's form fields to views in the fragment's view tree and later clears
 * them. The constructor fills thirty-seven fields in blocks: status choices such as marital,
 * education, car purchase and card collection, then residence, work unit, career and contact
 * details. Most choices are a tv_ TextView paired with its rl_ RelativeLayout, and the cet_ fields
 * are EditText. unbind drops the fragment reference and nulls the same fields in the same
 * grouping, and may run only once after construction.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class OpenCarFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind clears the very fragment the constructor filled; it is null after unbind.
     */
    private OpenCarFragment target;

    public OpenCarFragment_ViewBinding(OpenCarFragment target, View source) {
        // Assigned before any lookup, so if a later lookup throws, this binding still refers to
        // the fragment whose earlier fields were set.
        this.target = target;

        // Each call requires the id in source with exactly the given view class; a missing id or a
        // mismatched type throws IllegalStateException whose message quotes the field name, and
        // the fields after it stay unset.
        target.tv_marital_status = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tv_marital_status'", TextView.class);
        target.rl_marital_status = Utils.findRequiredViewAsType(source, R.id.rl_marital_status, "field 'rl_marital_status'", RelativeLayout.class);
        target.tv_education_level = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tv_education_level'", TextView.class);
        target.rl_education_level = Utils.findRequiredViewAsType(source, R.id.rl_education_level, "field 'rl_education_level'", RelativeLayout.class);
        target.tv_car_buy_status = Utils.findRequiredViewAsType(source, R.id.tv_car_buy_status, "field 'tv_car_buy_status'", TextView.class);
        target.rl_car_buy_status = Utils.findRequiredViewAsType(source, R.id.rl_car_buy_status, "field 'rl_car_buy_status'", RelativeLayout.class);
        target.tv_card_collection_method = Utils.findRequiredViewAsType(source, R.id.tv_card_collection_method, "field 'tv_card_collection_method'", TextView.class);
        target.rl_card_collection_method = Utils.findRequiredViewAsType(source, R.id.rl_card_collection_method, "field 'rl_card_collection_method'", RelativeLayout.class);

        // Residence block: status, province and city, street address, house zip code and live
        // date, with each tv_ and rl_ pair bound one after the other.
        target.tv_residential_status = Utils.findRequiredViewAsType(source, R.id.tv_residential_status, "field 'tv_residential_status'", TextView.class);
        target.rl_residential_status = Utils.findRequiredViewAsType(source, R.id.rl_residential_status, "field 'rl_residential_status'", RelativeLayout.class);
        target.tv_province_city = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tv_province_city'", TextView.class);
        target.rl_province_city = Utils.findRequiredViewAsType(source, R.id.rl_province_city, "field 'rl_province_city'", RelativeLayout.class);
        target.cet_address = Utils.findRequiredViewAsType(source, R.id.cet_address, "field 'cet_address'", EditText.class);
        target.cet_house_zip_code = Utils.findRequiredViewAsType(source, R.id.cet_house_zip_code, "field 'cet_house_zip_code'", EditText.class);
        target.tv_live_date = Utils.findRequiredViewAsType(source, R.id.tv_live_date, "field 'tv_live_date'", TextView.class);
        target.rl_live_date = Utils.findRequiredViewAsType(source, R.id.rl_live_date, "field 'rl_live_date'", RelativeLayout.class);

        // Work-unit block mixes EditText fields for name, area code, unit code, address and zip
        // code with tv_/rl_ pairs for position, the two dates and province-city.
        target.cet_unit_name = Utils.findRequiredViewAsType(source, R.id.cet_unit_name, "field 'cet_unit_name'", EditText.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.rl_position = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rl_position'", RelativeLayout.class);
        target.tv_unit_date = Utils.findRequiredViewAsType(source, R.id.tv_unit_date, "field 'tv_unit_date'", TextView.class);
        target.rl_unit_date = Utils.findRequiredViewAsType(source, R.id.rl_unit_date, "field 'rl_unit_date'", RelativeLayout.class);
        target.cet_area_code = Utils.findRequiredViewAsType(source, R.id.cet_area_code, "field 'cet_area_code'", EditText.class);
        target.cet_unit_code = Utils.findRequiredViewAsType(source, R.id.cet_unit_code, "field 'cet_unit_code'", EditText.class);
        target.tv_unit_province_city = Utils.findRequiredViewAsType(source, R.id.tv_unit_province_city, "field 'tv_unit_province_city'", TextView.class);
        target.rl_unit_province_city = Utils.findRequiredViewAsType(source, R.id.rl_unit_province_city, "field 'rl_unit_province_city'", RelativeLayout.class);
        target.cet_unit_address = Utils.findRequiredViewAsType(source, R.id.cet_unit_address, "field 'cet_unit_address'", EditText.class);
        target.cet_zip_code = Utils.findRequiredViewAsType(source, R.id.cet_zip_code, "field 'cet_zip_code'", EditText.class);
        target.tv_unit_live_date = Utils.findRequiredViewAsType(source, R.id.tv_unit_live_date, "field 'tv_unit_live_date'", TextView.class);
        target.rl_unit_live_date = Utils.findRequiredViewAsType(source, R.id.rl_unit_live_date, "field 'rl_unit_live_date'", RelativeLayout.class);

        // Career is a single tv_/rl_ pair, bound on its own.
        target.tv_career = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tv_career'", TextView.class);
        target.rl_career = Utils.findRequiredViewAsType(source, R.id.rl_career, "field 'rl_career'", RelativeLayout.class);

        // Contact block: EditText fields for the contact's name and phone, then the relationship
        // pair, then EditText fields for a further phone number and its area code.
        target.cet_linkman_name = Utils.findRequiredViewAsType(source, R.id.cet_linkman_name, "field 'cet_linkman_name'", EditText.class);
        target.cet_linkman_phone = Utils.findRequiredViewAsType(source, R.id.cet_linkman_phone, "field 'cet_linkman_phone'", EditText.class);
        target.tv_user_relationship = Utils.findRequiredViewAsType(source, R.id.tv_user_relationship, "field 'tv_user_relationship'", TextView.class);
        target.rl_user_relationship = Utils.findRequiredViewAsType(source, R.id.rl_user_relationship, "field 'rl_user_relationship'", RelativeLayout.class);
        target.cet_user_relationship_phone = Utils.findRequiredViewAsType(source, R.id.cet_user_relationship_phone, "field 'cet_user_relationship_phone'", EditText.class);
        target.cet_user_relationship_area_code = Utils.findRequiredViewAsType(source, R.id.cet_user_relationship_area_code, "field 'cet_user_relationship_area_code'", EditText.class);

    }

    @Override
    public void unbind() {
        // Copied into a local so the fields can still be cleared after this.target is nulled.
        OpenCarFragment target = this.target;
        // A second unbind sees null here and throws rather than touching a fragment it no longer
        // holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling mirrors the constructor's grouping field for field; a field added to one list
        // has to be added to the other, or its view stays referenced after unbind.
        target.tv_marital_status = null;
        target.rl_marital_status = null;
        target.tv_education_level = null;
        target.rl_education_level = null;
        target.tv_car_buy_status = null;
        target.rl_car_buy_status = null;
        target.tv_card_collection_method = null;
        target.rl_card_collection_method = null;

        target.tv_residential_status = null;
        target.rl_residential_status = null;
        target.tv_province_city = null;
        target.rl_province_city = null;
        target.cet_address = null;
        target.cet_house_zip_code = null;
        target.tv_live_date = null;
        target.rl_live_date = null;

        target.cet_unit_name = null;
        target.tv_position = null;
        target.rl_position = null;
        target.tv_unit_date = null;
        target.rl_unit_date = null;
        target.cet_area_code = null;
        target.cet_unit_code = null;
        target.tv_unit_province_city = null;
        target.rl_unit_province_city = null;
        target.cet_unit_address = null;
        target.cet_zip_code = null;
        target.tv_unit_live_date = null;
        target.rl_unit_live_date = null;

        target.tv_career = null;
        target.rl_career = null;

        target.cet_linkman_name = null;
        target.cet_linkman_phone = null;
        target.tv_user_relationship = null;
        target.rl_user_relationship = null;
        target.cet_user_relationship_phone = null;
        target.cet_user_relationship_area_code = null;
    }
}
