/*
 * One comment decoded from JSON: author, text and creation time string.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

public class Comment implements Serializable {
  public User author;
  public String content, created_at;
}
