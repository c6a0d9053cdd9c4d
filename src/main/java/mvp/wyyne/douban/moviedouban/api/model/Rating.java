package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.Map;

/** A movie's grade out of 10 and how many ratings each star level ("1" to "5") has. */
public class Rating implements Serializable {
  public float average;
  public Map<String, Integer> details;
}
