#include <jni.h>
#include <math.h>
#include <stdlib.h>

/* The distance between rows a and b of the row-by-row matrix m. */
static double distance(const double *m, int column, int a, int b) {
    double sum = 0;
    for (int k = 0; k < column; k++) {
        double d = m[a * column + k] - m[b * column + k];
        sum += d * d;
    }
    return sqrt(sum);
}

static int find(int *root, int i) {
    while (root[i] != i) i = root[i] = root[root[i]];
    return i;
}

/*
 * BelneLixCUtil.compute(row, column, matrix): groups the rows (one a photo) of the row x column matrix that the
 * script "matrix" returns, for the script "multiplePage". Single linkage: the minimum spanning tree joins the
 * rows, and its edges longer than the mean edge plus one standard deviation part the groups. Returns one group
 * number a row: 0, 1, 2... in the order the groups first appear.
 */
JNIEXPORT jintArray JNICALL
Java_com_talrevia_edit_jni_BelneLixCUtil_compute(JNIEnv *env, jobject thiz, jint row, jint column, jdoubleArray inputs) {
    int n = row > 0 ? row : 0;
    double *m = malloc(sizeof(double) * (n * column + 1));
    double *best = malloc(sizeof(double) * (n + 1));
    double *edge = malloc(sizeof(double) * (n + 1));
    int *near = malloc(sizeof(int) * (n + 1));
    int *root = malloc(sizeof(int) * (n + 1));
    int *label = malloc(sizeof(int) * (n + 1));
    jint *group = malloc(sizeof(jint) * (n + 1));
    jintArray result = NULL;
    (*env)->GetDoubleArrayRegion(env, inputs, 0, n * column, m);
    if (!(*env)->ExceptionCheck(env)) {
        /* Prim from row 0: row i joins the tree by an edge of length edge[i] to row near[i]; best < 0 = joined */
        double sum = 0, squares = 0;
        for (int i = 0; i < n; i++) {
            best[i] = INFINITY;
            root[i] = i;
        }
        for (int at = 0, joined = 1; joined < n; joined++) {
            int next = -1;
            best[at] = -1;
            for (int i = 0; i < n; i++) {
                if (best[i] < 0) continue;
                double d = distance(m, column, at, i);
                if (d < best[i]) {
                    best[i] = d;
                    near[i] = at;
                }
                if (next < 0 || best[i] < best[next]) next = i;
            }
            edge[next] = best[next];
            sum += edge[next];
            at = next;
        }
        double mean = n > 1 ? sum / (n - 1) : 0;
        for (int i = 1; i < n; i++) squares += (edge[i] - mean) * (edge[i] - mean);
        double cut = mean + (n > 1 ? sqrt(squares / (n - 1)) : 0);
        /* edge[] is set for every row but row 0, which started the tree */
        for (int i = 1; i < n; i++) {
            if (edge[i] <= cut) root[find(root, i)] = find(root, near[i]);
        }
        int groups = 0;
        for (int i = 0; i < n; i++) label[i] = -1;
        for (int i = 0; i < n; i++) {
            int r = find(root, i);
            if (label[r] < 0) label[r] = groups++;
            group[i] = label[r];
        }
        result = (*env)->NewIntArray(env, n);
        if (result != NULL) (*env)->SetIntArrayRegion(env, result, 0, n, group);
    }
    free(m);
    free(best);
    free(edge);
    free(near);
    free(root);
    free(label);
    free(group);
    return result;
}
