/*
 * Supplies timeline titles and, in a matching list, the position ratio of each.
 */
package com.example.jiaojiejia.googlephoto.callback;

import java.util.List;

public interface PhotoTimelineDataProvider {

    // 时间轴标题
    List<String> getTitles();

    // 时间轴标题对应的位置比例
    List<Float> getPercents();

}
