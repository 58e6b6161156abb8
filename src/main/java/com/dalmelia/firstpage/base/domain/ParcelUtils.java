/*
 * Converts Parcelable objects or lists to byte arrays and back through a Parcel, and wraps single
 * Parcel reads and writes. Byte output writes into an obtained Parcel and marshalls it. Byte input
 * unmarshalls, rewinds to position 0, and reads with the target class's class loader. Readers must
 * run in the same order and with the same types as the writers that made the data. Null boxed
 * numbers and null dates are written as zero, so numbers read back as 0 and dates read back as
 * null.
 */
package com.dalmelia.firstpage.base.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关于Parcel、byte[]和Parcelable三者相互转化的工具类
 *
 */
public class ParcelUtils {
    /**
     * byte[]中，对象之间的分隔符（标志有效）
     */
    public static final int EXIST_SEPARATOR = 1;

    /**
     * byte[]中，对象之间的分隔符（标志无效）
     */
    public static final int NON_SEPARATOR = 0;


    /**
     * 由bytes转化成parcelable
     */
    public static <T extends Parcelable> T bytesToParcelable(byte[] bytes, Class<T> clazz) {
        // Null or empty input returns null before any Parcel is obtained.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // 1.构建parcel
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);// 将字节数组bytes，写入到parcel中
        // Reads go on from the current position, so the read must start at 0. The bytes must come
        // from parcelableToByte, whose writeParcelable output is what readParcelable expects.
        parcel.setDataPosition(0);// 将读指针置为0

        // 2.从parcel中读取
        T t = ParcelUtils.readFromParcel(parcel, clazz);

        // 3.parcel回收
        parcel.recycle();

        return t;
    }

    /**
     * 由bytes转化成parcelable的list
     */
    public static <T extends Parcelable> List<T> bytesToParcelableList(byte[] bytes, Class<T> clazz) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // 1.构建parcel
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);// 将字节数组bytes，写入到parcel中
        parcel.setDataPosition(0);// 将读指针置为0

        // 2.从parcel中读取
        List<T> t = ParcelUtils.readListFromParcel(parcel, clazz);

        // 3.parcel回收
        parcel.recycle();

        return t;
    }


    /**
     * 将parcelable(是个list)转换为byte
     */
    public static byte[] parcelableListToByte(List<? extends Parcelable> list) {
        if (null == list) {
            return null;
        }

        // 1.构建parcel
        Parcel parcel = Parcel.obtain();

        // 2.写数据
        ParcelUtils.writeListToParcel(parcel, list);

        // 3.转化
        return parcel.marshall();
    }

    /**
     * 将parcelable转换为byte
     */
    public static byte[] parcelableToByte(Parcelable parcelable) {
        if (null == parcelable) {
            return null;
        }

        // 1.构建parcel
        Parcel parcel = Parcel.obtain();

        // 2.写到parcel中
        ParcelUtils.writeToParcel(parcel, parcelable);

        // 3.转化
        return parcel.marshall();
    }


    /**
     * A stored 0 means no date, to match writeToParcel(Parcel, Date), which writes 0 for null. A
     * real date at epoch millisecond 0 also reads back as null.
     */
    public static Date readDateFromParcel(Parcel parcel) {
        long time = parcel.readLong();
        Date date = null;
        if (time != 0) {
            date = new Date(time);
        }
        return date;
    }

    /**
     * 将字符串从parcel中读取
     */
    public static String readFromParcel(Parcel parcel) {

        return parcel.readString();
    }

    /**
     * 将序列化后的parcelable从parcel中读取
     */
    public static <T extends Parcelable> T readFromParcel(Parcel parcel, Class<T> clazz) {
        // The class name is read from the parcel, and clazz's class loader is used to resolve that
        // Parcelable class.
        return parcel.readParcelable(clazz.getClassLoader());
    }

    public static Double readDoubleFromParcel(Parcel parcel) {
        return parcel.readDouble();
    }

    public static Float readFloatFromParcel(Parcel parcel) {
        return parcel.readFloat();
    }

    public static Integer readIntFromParcel(Parcel parcel) {
        return parcel.readInt();
    }

    public static Long readLongFromParcel(Parcel parcel) {
        return parcel.readLong();
    }

    /**
     * Pairs with writeToParcel(Parcel, Map).
     */
    public static Map readMapFromParcel(Parcel parcel) {
        return parcel.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Pairs with writeListToParcel and the List overload of writeToParcel, which both use
     * writeList.
     */
    public static <T> ArrayList<T> readListFromParcel(Parcel parcel, Class<T> clazz) {
        return parcel.readArrayList(clazz.getClassLoader());
    }

    public static void writeToParcel(Parcel parcel, String str) {
        parcel.writeString(str);
    }

    public static <T extends Parcelable> void writeToParcel(Parcel parcel, T parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    /**
     * Null is written as 0L, so readLongFromParcel returns 0 for it, not null.
     */
    public static void writeToParcel(Parcel parcel, Long aLong) {
        long longValue;
        if (null != aLong) {
            longValue = aLong.longValue();
        } else {
            longValue = 0l;
        }

        parcel.writeLong(longValue);
    }

    /**
     * Null is written as 0, so readIntFromParcel cannot tell a null from a real 0.
     */
    public static void writeToParcel(Parcel parcel, Integer iValue) {
        int intValue;
        if (null != iValue) {
            intValue = iValue.intValue();
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
    }

    /**
     * Null is written as 0f and reads back as 0.0.
     */
    public static void writeToParcel(Parcel parcel, Float fValue) {
        float floatValue;
        if (null != fValue) {
            floatValue = fValue.floatValue();
        } else {
            floatValue = 0f;
        }
        parcel.writeFloat(floatValue);
    }

    /**
     * Null is written as 0d and reads back as 0.0.
     */
    public static void writeToParcel(Parcel parcel, Double dValue) {
        double doubleValue;
        if (null != dValue) {
            doubleValue = dValue.doubleValue();
        } else {
            doubleValue = 0d;
        }
        parcel.writeDouble(doubleValue);
    }

    public static void writeToParcel(Parcel parcel, Map map) {
        parcel.writeMap(map);
    }

    public static void writeToParcel(Parcel parcel, Date date) {
        parcel.writeLong(date != null ? date.getTime() : 0);
    }

    /**
     * Gives any List subtype its own overload, so it does not fall to another writeToParcel. It
     * writes the same format as writeListToParcel.
     */
    public static <T extends List<?>> void writeToParcel(Parcel parcel, T list) {
        parcel.writeList(list);
    }

    public static void writeListToParcel(Parcel parcel, List<?> list) {
        parcel.writeList(list);
    }
}
