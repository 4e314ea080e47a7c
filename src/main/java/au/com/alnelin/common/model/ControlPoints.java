/*
 * Holds a pre and a post Point; hasData tells whether both are usable.
 */
package au.com.alnelin.common.model;

import java.io.Serializable;

public class ControlPoints implements Serializable {

    private Point pre;
    private Point post;

    public Point getPost() {
        return post;
    }

    public Point getPre() {
        return pre;
    }

    /**
     * Needs both points and both x values to be non-null, and both y values to be non-zero; a y of
     * exactly 0 counts as missing.
     */
    public boolean hasData() {
        return pre != null && post != null
                && pre.getX() != null && post.getX() != null
                && pre.getY() != 0 && post.getY() != 0;
    }

    public void setPost(Point post) {
        this.post = post;
    }

    public void setPre(Point pre) {
        this.pre = pre;
    }
}
