/*
 * Defines fixed lists of Category constants and maps keyed by each constant's value string, all
 * built once when the class initializes. The static block fills BY_VALUE from every Category
 * constant and ITEMS_BY_VALUE from ITEMS. fromValue reads only BY_VALUE, after rejecting blank
 * input and redirecting two alias strings. The class is abstract and has only static members, so
 * it is used without instances.
 */
package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import app.coroutines.job.Strings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ProductType {

    /**
     * Holds all 115 constants from CATEGORY_0 through CATEGORY_114 in numeric order.
     * CollectionsKt.listOf over an array gives an array-backed list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final @NonNull List<Category> ITEMS = CollectionsKt.listOf(new Category[]{
            Category.CATEGORY_0,
            Category.CATEGORY_1,
            Category.CATEGORY_2,
            Category.CATEGORY_3,
            Category.CATEGORY_4,
            Category.CATEGORY_5,
            Category.CATEGORY_6,
            Category.CATEGORY_7,
            Category.CATEGORY_8,
            Category.CATEGORY_9,
            Category.CATEGORY_10,
            Category.CATEGORY_11,
            Category.CATEGORY_12,
            Category.CATEGORY_13,
            Category.CATEGORY_14,
            Category.CATEGORY_15,
            Category.CATEGORY_16,
            Category.CATEGORY_17,
            Category.CATEGORY_18,
            Category.CATEGORY_19,
            Category.CATEGORY_20,
            Category.CATEGORY_21,
            Category.CATEGORY_22,
            Category.CATEGORY_23,
            Category.CATEGORY_24,
            Category.CATEGORY_25,
            Category.CATEGORY_26,
            Category.CATEGORY_27,
            Category.CATEGORY_28,
            Category.CATEGORY_29,
            Category.CATEGORY_30,
            Category.CATEGORY_31,
            Category.CATEGORY_32,
            Category.CATEGORY_33,
            Category.CATEGORY_34,
            Category.CATEGORY_35,
            Category.CATEGORY_36,
            Category.CATEGORY_37,
            Category.CATEGORY_38,
            Category.CATEGORY_39,
            Category.CATEGORY_40,
            Category.CATEGORY_41,
            Category.CATEGORY_42,
            Category.CATEGORY_43,
            Category.CATEGORY_44,
            Category.CATEGORY_45,
            Category.CATEGORY_46,
            Category.CATEGORY_47,
            Category.CATEGORY_48,
            Category.CATEGORY_49,
            Category.CATEGORY_50,
            Category.CATEGORY_51,
            Category.CATEGORY_52,
            Category.CATEGORY_53,
            Category.CATEGORY_54,
            Category.CATEGORY_55,
            Category.CATEGORY_56,
            Category.CATEGORY_57,
            Category.CATEGORY_58,
            Category.CATEGORY_59,
            Category.CATEGORY_60,
            Category.CATEGORY_61,
            Category.CATEGORY_62,
            Category.CATEGORY_63,
            Category.CATEGORY_64,
            Category.CATEGORY_65,
            Category.CATEGORY_66,
            Category.CATEGORY_67,
            Category.CATEGORY_68,
            Category.CATEGORY_69,
            Category.CATEGORY_70,
            Category.CATEGORY_71,
            Category.CATEGORY_72,
            Category.CATEGORY_73,
            Category.CATEGORY_74,
            Category.CATEGORY_75,
            Category.CATEGORY_76,
            Category.CATEGORY_77,
            Category.CATEGORY_78,
            Category.CATEGORY_79,
            Category.CATEGORY_80,
            Category.CATEGORY_81,
            Category.CATEGORY_82,
            Category.CATEGORY_83,
            Category.CATEGORY_84,
            Category.CATEGORY_85,
            Category.CATEGORY_86,
            Category.CATEGORY_87,
            Category.CATEGORY_88,
            Category.CATEGORY_89,
            Category.CATEGORY_90,
            Category.CATEGORY_91,
            Category.CATEGORY_92,
            Category.CATEGORY_93,
            Category.CATEGORY_94,
            Category.CATEGORY_95,
            Category.CATEGORY_96,
            Category.CATEGORY_97,
            Category.CATEGORY_98,
            Category.CATEGORY_99,
            Category.CATEGORY_100,
            Category.CATEGORY_101,
            Category.CATEGORY_102,
            Category.CATEGORY_103,
            Category.CATEGORY_104,
            Category.CATEGORY_105,
            Category.CATEGORY_106,
            Category.CATEGORY_107,
            Category.CATEGORY_108,
            Category.CATEGORY_109,
            Category.CATEGORY_110,
            Category.CATEGORY_111,
            Category.CATEGORY_112,
            Category.CATEGORY_113,
            Category.CATEGORY_114
    });

    /**
     * Holds the 59 constants CATEGORY_1 through CATEGORY_59 in numeric order. It is a contiguous
     * slice of ITEMS that leaves out CATEGORY_0.
     */
    public static final @NonNull List<Category> PRIMARY_ITEMS = CollectionsKt.listOf(new Category[]{
            Category.CATEGORY_1,
            Category.CATEGORY_2,
            Category.CATEGORY_3,
            Category.CATEGORY_4,
            Category.CATEGORY_5,
            Category.CATEGORY_6,
            Category.CATEGORY_7,
            Category.CATEGORY_8,
            Category.CATEGORY_9,
            Category.CATEGORY_10,
            Category.CATEGORY_11,
            Category.CATEGORY_12,
            Category.CATEGORY_13,
            Category.CATEGORY_14,
            Category.CATEGORY_15,
            Category.CATEGORY_16,
            Category.CATEGORY_17,
            Category.CATEGORY_18,
            Category.CATEGORY_19,
            Category.CATEGORY_20,
            Category.CATEGORY_21,
            Category.CATEGORY_22,
            Category.CATEGORY_23,
            Category.CATEGORY_24,
            Category.CATEGORY_25,
            Category.CATEGORY_26,
            Category.CATEGORY_27,
            Category.CATEGORY_28,
            Category.CATEGORY_29,
            Category.CATEGORY_30,
            Category.CATEGORY_31,
            Category.CATEGORY_32,
            Category.CATEGORY_33,
            Category.CATEGORY_34,
            Category.CATEGORY_35,
            Category.CATEGORY_36,
            Category.CATEGORY_37,
            Category.CATEGORY_38,
            Category.CATEGORY_39,
            Category.CATEGORY_40,
            Category.CATEGORY_41,
            Category.CATEGORY_42,
            Category.CATEGORY_43,
            Category.CATEGORY_44,
            Category.CATEGORY_45,
            Category.CATEGORY_46,
            Category.CATEGORY_47,
            Category.CATEGORY_48,
            Category.CATEGORY_49,
            Category.CATEGORY_50,
            Category.CATEGORY_51,
            Category.CATEGORY_52,
            Category.CATEGORY_53,
            Category.CATEGORY_54,
            Category.CATEGORY_55,
            Category.CATEGORY_56,
            Category.CATEGORY_57,
            Category.CATEGORY_58,
            Category.CATEGORY_59
    });

    /**
     * Holds a hand-ordered selection of 78 distinct constants that is not sorted by number. It
     * skips CATEGORY_0 and others such as CATEGORY_3 and CATEGORY_6, and it places CATEGORY_114
     * near the front.
     */
    public static final @NonNull List<Category> SECONDARY_ITEMS = CollectionsKt.listOf(new Category[]{
            Category.CATEGORY_11,
            Category.CATEGORY_49,
            Category.CATEGORY_15,
            Category.CATEGORY_2,
            Category.CATEGORY_114,
            Category.CATEGORY_28,
            Category.CATEGORY_16,
            Category.CATEGORY_18,
            Category.CATEGORY_42,
            Category.CATEGORY_1,
            Category.CATEGORY_21,
            Category.CATEGORY_55,
            Category.CATEGORY_23,
            Category.CATEGORY_5,
            Category.CATEGORY_8,
            Category.CATEGORY_30,
            Category.CATEGORY_32,
            Category.CATEGORY_31,
            Category.CATEGORY_33,
            Category.CATEGORY_9,
            Category.CATEGORY_10,
            Category.CATEGORY_37,
            Category.CATEGORY_36,
            Category.CATEGORY_40,
            Category.CATEGORY_43,
            Category.CATEGORY_44,
            Category.CATEGORY_45,
            Category.CATEGORY_46,
            Category.CATEGORY_66,
            Category.CATEGORY_47,
            Category.CATEGORY_48,
            Category.CATEGORY_4,
            Category.CATEGORY_50,
            Category.CATEGORY_56,
            Category.CATEGORY_59,
            Category.CATEGORY_70,
            Category.CATEGORY_71,
            Category.CATEGORY_72,
            Category.CATEGORY_73,
            Category.CATEGORY_20,
            Category.CATEGORY_25,
            Category.CATEGORY_29,
            Category.CATEGORY_24,
            Category.CATEGORY_75,
            Category.CATEGORY_78,
            Category.CATEGORY_41,
            Category.CATEGORY_82,
            Category.CATEGORY_51,
            Category.CATEGORY_85,
            Category.CATEGORY_17,
            Category.CATEGORY_86,
            Category.CATEGORY_87,
            Category.CATEGORY_88,
            Category.CATEGORY_89,
            Category.CATEGORY_90,
            Category.CATEGORY_91,
            Category.CATEGORY_92,
            Category.CATEGORY_93,
            Category.CATEGORY_94,
            Category.CATEGORY_95,
            Category.CATEGORY_96,
            Category.CATEGORY_97,
            Category.CATEGORY_98,
            Category.CATEGORY_99,
            Category.CATEGORY_100,
            Category.CATEGORY_101,
            Category.CATEGORY_102,
            Category.CATEGORY_103,
            Category.CATEGORY_104,
            Category.CATEGORY_105,
            Category.CATEGORY_106,
            Category.CATEGORY_107,
            Category.CATEGORY_108,
            Category.CATEGORY_109,
            Category.CATEGORY_110,
            Category.CATEGORY_111,
            Category.CATEGORY_112,
            Category.CATEGORY_113
    });

    // BY_VALUE maps every entry by its value; ITEMS_BY_VALUE maps the entries of ITEMS
    public static final @NonNull LinkedHashMap<String, Category> BY_VALUE;

    /**
     * Keys iterate in ITEMS order, because ITEMS is walked from first to last when this map is
     * filled.
     */
    public static final @NonNull LinkedHashMap<String, Category> ITEMS_BY_VALUE;

    static {
        // Category.values() returns every constant in declaration order, so BY_VALUE iterates in
        // enum order, not in the order of any list above.
        Category[] values = Category.values();
        // mapCapacity sizes the table so values.length entries fit under the default 0.75 load
        // factor without rehashing.
        int capacity = MapsKt.mapCapacity(values.length);
        // Any computed capacity below 16 is raised to 16, so a short enum still gets at least the
        // default table size.
        LinkedHashMap<String, Category> byValue = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Category item : values) {
            // put overwrites a repeated key. If two constants shared a value, the later one would
            // win, and the key would keep the position of its first insertion. The map would then
            // hold fewer entries than there are constants.
            byValue.put(item.value, item);
        }
        BY_VALUE = byValue;

        // This relies on ITEMS already being set. Static initializers run in source order, and the
        // list fields are declared above this block.
        int itemsCapacity = MapsKt.mapCapacity(ITEMS.size());
        LinkedHashMap<String, Category> itemsByValue = new LinkedHashMap<>(itemsCapacity < 16 ? 16 : itemsCapacity);
        for (Category item : ITEMS) {
            // The same overwrite rule applies here. ITEMS holds distinct constants, so the map can
            // only be smaller than ITEMS if some constants share a value string.
            itemsByValue.put(item.value, item);
        }
        ITEMS_BY_VALUE = itemsByValue;

        // Built for PRIMARY_ITEMS but not stored
        int primaryCapacity = MapsKt.mapCapacity(PRIMARY_ITEMS.size());
        Map<String, Category> primaryByValue = new LinkedHashMap<>(primaryCapacity >= 16 ? primaryCapacity : 16);
        for (Category item : PRIMARY_ITEMS) {
            primaryByValue.put(item.value, item);
        }
    }

    /**
     * Returns null both for blank input and for a value with no matching constant, so a caller
     * cannot tell the two apart from the result.
     */
    public static @Nullable Category fromValue(@Nullable String value) {
        // isBlank treats the empty string and whitespace-only strings alike, so "  " returns null
        // before any lookup. No trimming is done, so other input is looked up exactly as given.
        if (value == null || StringsKt.isBlank(value)) return null;
        // Two values are aliases that resolve to other entries
        if (Intrinsics.areEqual(value, Strings.decode("", ""))) return BY_VALUE.get(Strings.decode("", ""));
        if (Intrinsics.areEqual(value, Strings.decode("", ""))) return BY_VALUE.get(Strings.decode("", ""));
        // BY_VALUE covers every constant, so this also finds constants that appear in none of the
        // three lists.
        return BY_VALUE.get(value);
    }
}
