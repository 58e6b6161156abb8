/*
 * Attaches an evaluator created by the EventSource with the given default scale to a property
 * holder or value animator, adding any listeners to that evaluator first.
 */
package app.anim;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

public class EvaluatorUtils {
  public static PropertyValuesHolder setEvaluatorOnHolder(EventSource evaluator, float defaultScale, PropertyValuesHolder holder) {
    holder.setEvaluator(evaluator.createEvaluator(defaultScale));
    return holder;
  }

  /**
   * 给ValueAnimator设置评估器
   */
  public static ValueAnimator setEvaluatorOnAnimator(EventSource evaluator, float defaultScale, ValueAnimator animator) {
    // A lone null varargs argument arrives as a null array, which the listeners null check skips,
    // so no listeners are added.
    return setEvaluatorWithListeners(evaluator, defaultScale, animator, null);
  }


  public static ValueAnimator setEvaluatorWithListeners(EventSource evaluator, float defaultScale, ValueAnimator animator,
                                                        ListenableEvaluator.Listener... listeners) {
    ListenableEvaluator listenableEvaluator = evaluator.createEvaluator(defaultScale);
    if(listeners != null) {
      listenableEvaluator.addListeners(listeners);
    }
    animator.setEvaluator(listenableEvaluator);
    return animator;
  }


}
