/*
 * Animation evaluator that multiplies the animation fraction by a scale and passes the start value
 * and the start-to-end distance to a subclass's compute. Each result is then reported to the
 * registered listeners in the order they were added. evaluate is final, so subclasses only supply
 * compute, and a listener added twice is called twice.
 */
package app.anim;

import android.animation.TypeEvaluator;

import java.util.ArrayList;

public abstract class ListenableEvaluator implements TypeEvaluator<Number> {
    private ArrayList<Listener> listeners = new ArrayList<>();

    public float scale;

    public ListenableEvaluator(float scale) {
        this.scale = scale;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void addListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            this.listeners.add(listener);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        // With scale 2, fraction 0.25, start 10 and end 30, compute receives (0.5, 10, 20, 2), and
        // listeners see the scaled fraction 0.5.
        fraction *= scale;
        float sv = startValue.floatValue();
        float ev = endValue.floatValue() - startValue.floatValue();
        float cs = scale;
        float value = compute(fraction, sv, ev, cs);
        for (Listener listener : listeners) {
            listener.onEvaluate(fraction, value, sv, ev, cs);
        }
        return value;
    }

    public abstract Float compute(float fraction, float sv, float ev, float cs);

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public interface Listener {
        void onEvaluate(float fraction, float value, float sv, float ev, float scale);
    }
}
