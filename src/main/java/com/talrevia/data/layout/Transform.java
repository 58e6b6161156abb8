/*
 * Carries a scale, a rotation and a translation together as one Parcelable so they can pass
 * through an Android Parcel. Each part is its own nested Parcelable type: ScaleBean and
 * TranslateBean each hold an x and a y float, and RotateBean holds an int angle. writeToParcel and
 * the Parcel constructor must handle the three parts in the same order, scale then rotate then
 * translate. Each nested type likewise reads its fields in the order it wrote them.
 */
package com.talrevia.data.layout;

import android.os.Parcel;
import android.os.Parcelable;

public class Transform implements Parcelable {
    private ScaleBean scale;
    private RotateBean rotate;
    private TranslateBean translate;

    /**
     * Leaves all three parts null, so the getters return null until the setters are called.
     */
    public Transform() {

    }

    public RotateBean getRotate() {
        return rotate;
    }

    public ScaleBean getScale() {
        return scale;
    }

    public TranslateBean getTranslate() {
        return translate;
    }

    public void setRotate(RotateBean rotate) {
        this.rotate = rotate;
    }

    public void setScale(ScaleBean scale) {
        this.scale = scale;
    }

    public void setTranslate(TranslateBean translate) {
        this.translate = translate;
    }

    /**
     * 0 means no field is a file descriptor, and none of the three parts carries one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each part's class name before its data, and a null part is
        // written as a null marker that readParcelable turns back into null. For example, a
        // Transform with only rotate set writes null, the RotateBean, then null. Reading it back
        // gives scale null, rotate with the same angle and translate null.
        dest.writeParcelable(this.scale, flags);
        dest.writeParcelable(this.rotate, flags);
        dest.writeParcelable(this.translate, flags);
    }

    public Transform(Parcel in) {
        // Each nested class's loader is passed so that readParcelable can resolve the class name
        // written by writeToParcel and find that class's CREATOR.
        this.scale = in.readParcelable(ScaleBean.class.getClassLoader());
        this.rotate = in.readParcelable(RotateBean.class.getClassLoader());
        this.translate = in.readParcelable(TranslateBean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field to rebuild a Transform from a parcel and to allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<Transform> CREATOR = new Parcelable.Creator<Transform>() {
        @Override
        public Transform createFromParcel(Parcel source) {
            return new Transform(source);
        }

        @Override
        public Transform[] newArray(int size) {
            return new Transform[size];
        }
    };

    public static class RotateBean implements Parcelable {
        private int angle;//角度

        public static final Creator<RotateBean> CREATOR = new Creator<RotateBean>() {
            @Override
            public RotateBean createFromParcel(Parcel source) {
                return new RotateBean(source);
            }

            @Override
            public RotateBean[] newArray(int size) {
                return new RotateBean[size];
            }
        };

        public int getAngle() {
            return angle;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole state is one int, so the Parcel constructor reads back exactly one int.
            dest.writeInt(this.angle);
        }

        public RotateBean() {
        }

        public RotateBean(Parcel in) {
            this.angle = in.readInt();
        }
    }


    public static class ScaleBean implements Parcelable {
        private float x;
        private float y;

        public static final Creator<ScaleBean> CREATOR = new Creator<ScaleBean>() {
            @Override
            public ScaleBean createFromParcel(Parcel source) {
                return new ScaleBean(source);
            }

            @Override
            public ScaleBean[] newArray(int size) {
                return new ScaleBean[size];
            }
        };

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // x goes before y, matching the Parcel constructor. ScaleBean(1.5f, 2f) writes 1.5
            // then 2 and reads back as x 1.5, y 2.
            dest.writeFloat(this.x);
            dest.writeFloat(this.y);
        }

        public ScaleBean(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public ScaleBean() {
        }

        public ScaleBean(Parcel in) {
            this.x = in.readFloat();
            this.y = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Has the same two-float layout as ScaleBean. The two stay distinguishable in a Transform
     * parcel only because writeParcelable stores the class name ahead of the floats.
     */
    public static class TranslateBean implements Parcelable {
        private float x;
        private float y;


        public static final Creator<TranslateBean> CREATOR = new Creator<TranslateBean>() {
            @Override
            public TranslateBean createFromParcel(Parcel source) {
                return new TranslateBean(source);
            }

            @Override
            public TranslateBean[] newArray(int size) {
                return new TranslateBean[size];
            }
        };

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.x);
            dest.writeFloat(this.y);
        }

        public TranslateBean(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public TranslateBean(Parcel in) {
            this.x = in.readFloat();
            this.y = in.readFloat();
        }

        public TranslateBean() {

        }
    }
}
