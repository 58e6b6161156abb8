// Stand-in for com.android.support:support-dynamic-animation (android.support.animation), which no
// reachable registry serves. Only the members the app calls.
package android.support.animation;

public final class SpringForce {

    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5f;

    private float mFinalPosition;
    private float mDampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;
    private float mStiffness = STIFFNESS_MEDIUM;

    public SpringForce() {
    }

    public SpringForce(float finalPosition) {
        mFinalPosition = finalPosition;
    }

    public SpringForce setFinalPosition(float finalPosition) {
        mFinalPosition = finalPosition;
        return this;
    }

    public float getFinalPosition() {
        return mFinalPosition;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        mDampingRatio = dampingRatio;
        return this;
    }

    public float getDampingRatio() {
        return mDampingRatio;
    }

    public SpringForce setStiffness(float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        mStiffness = stiffness;
        return this;
    }

    public float getStiffness() {
        return mStiffness;
    }

    /** Position of a unit-mass spring released at rest from start, t seconds later. */
    float positionAt(float start, double t) {
        double x0 = start - mFinalPosition;
        double w0 = Math.sqrt(mStiffness);
        double z = mDampingRatio;
        double x;
        if (z < 1) {
            double wd = w0 * Math.sqrt(1 - z * z);
            x = Math.exp(-z * w0 * t) * (x0 * Math.cos(wd * t) + (z * w0 * x0 / wd) * Math.sin(wd * t));
        } else {
            x = x0 * (1 + w0 * t) * Math.exp(-w0 * t);
        }
        return (float) (mFinalPosition + x);
    }

    /** Time after which the motion is within 1/1000 of the start distance. */
    long settleMillis() {
        double w0 = Math.sqrt(mStiffness);
        double z = Math.max(mDampingRatio, 0.05);
        double seconds = Math.log(1000) / (Math.min(z, 1) * w0);
        return (long) Math.min(seconds * 1000, 10000);
    }
}
