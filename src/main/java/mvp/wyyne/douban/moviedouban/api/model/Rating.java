package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.Map;

/** A grade out of 10 and the ratings at each star level, "1" to "5". */
public class Rating implements Serializable {
  public float average;
  public Map<String, Integer> details;
}
