/*
 * Builds a dialog of province, city and district NumberPicker wheels over a fixed table of four
 * provinces; unlike the library, which ships region data for the whole country, only the places
 * listed in AREAS can be picked.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the CityPicker region-picker library (not on Maven Central): a dialog with
 * province/city/district wheels over a small built-in table; 确定 reports the picked names through
 * onSelected, 取消 or back calls onCancel.
 */
public class CityPicker {

    public abstract static class OnCityItemClickListener {
        public abstract void onSelected(String... citySelected);

        public void onCancel() {
        }
    }

    // province -> city -> districts; the Builder defaults (北京/北京市/海定区) are included.
    private static final Map<String, Map<String, String[]>> AREAS = new LinkedHashMap<>();

    static {
        // Only these cities and districts exist in this stub, so a layout or test expecting any
        // other region will not find it.
        add("北京", "北京市", "东城区", "西城区", "朝阳区", "海定区");
        add("上海", "上海市", "黄浦区", "徐汇区", "浦东新区");
        add("广东", "广州市", "天河区", "越秀区");
        add("广东", "深圳市", "南山区", "福田区");
        add("浙江", "杭州市", "西湖区", "上城区");
        add("浙江", "宁波市", "海曙区", "江北区");
    }

    private static void add(String province, String city, String... districts) {
        Map<String, String[]> cities = AREAS.get(province);
        if (cities == null) {
            cities = new LinkedHashMap<>();
            AREAS.put(province, cities);
        }
        cities.put(city, districts);
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = barText(context, "取消", builder.cancelTextColor);
        TextView title = barText(context, builder.title, "#000000");
        TextView confirm = barText(context, "确定", builder.confirTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker province = wheel(context, wheels);
        final NumberPicker city = wheel(context, wheels);
        final NumberPicker district = wheel(context, wheels);
        if (builder.onlyShowProvinceAndCity) district.setVisibility(NumberPicker.GONE);
        root.addView(wheels);

        fill(province, AREAS.keySet().toArray(new String[0]), builder.province, builder.provinceCyclic);
        fillCities(province, city, district, builder.city, builder.district);
        province.setOnValueChangedListener((p, oldVal, newVal) -> fillCities(province, city, district, null, null));
        city.setOnValueChangedListener((p, oldVal, newVal) -> fillDistricts(province, city, district, null));

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) return;
            String p = province.getDisplayedValues()[province.getValue()];
            String c = city.getDisplayedValues()[city.getValue()];
            if (builder.onlyShowProvinceAndCity) {
                listener.onSelected(p, c);
            } else {
                listener.onSelected(p, c, district.getDisplayedValues()[district.getValue()]);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void fillCities(NumberPicker province, NumberPicker city, NumberPicker district, String cityName, String districtName) {
        Map<String, String[]> cities = AREAS.get(province.getDisplayedValues()[province.getValue()]);
        fill(city, cities.keySet().toArray(new String[0]), cityName, builder.cityCyclic);
        fillDistricts(province, city, district, districtName);
    }

    private void fillDistricts(NumberPicker province, NumberPicker city, NumberPicker district, String districtName) {
        Map<String, String[]> cities = AREAS.get(province.getDisplayedValues()[province.getValue()]);
        fill(district, cities.get(city.getDisplayedValues()[city.getValue()]), districtName, builder.districtCyclic);
    }

    private static void fill(NumberPicker picker, String[] values, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // A Builder province, city or district that is missing from this small table opens on the
        // first entry instead, e.g. province("四川") opens on 北京.
        picker.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setTextColor(builder.textColor);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView barText(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(builder.textSize);
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 24, 30, 24);
        return view;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 16;
        private String title = "选择地区";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        // The wheel's look is the platform NumberPicker's: item count and padding are not applied.
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
