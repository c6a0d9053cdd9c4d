/*
 * Generic wrapper for list replies whose items sit under subjects.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.util.List;

public class Subjects<T> {
  public List<T> subjects;
}
