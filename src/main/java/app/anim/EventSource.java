package app.anim;

/**
 * Makes the evaluator of one easing curve for the given scale (ListenableEvaluator scales the
 * fraction by it); EvaluatorUtils sets what it makes on an animator or a values holder.
 */
public interface EventSource {

    ListenableEvaluator createEvaluator(float scale);
}
