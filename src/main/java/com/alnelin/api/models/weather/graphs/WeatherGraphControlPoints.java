package com.alnelin.api.models.weather.graphs;

/**
 * Holds a pre point and a post point of the series' point type E. Either one may be null.
 */
public class WeatherGraphControlPoints<E extends WeatherGraphPoint> {

    /**
     * Get post.
     *
     * @return post
     */
    public E getPost() {
        return post;
    }

    /**
     * Get pre.
     *
     * @return pre
     */
    public E getPre() {
        return pre;
    }

    /**
     * Set post.
     *
     * @param post the value to set.
     */
    public void setPost(E post) {
        this.post = post;
    }

    /**
     * Set pre.
     *
     * @param pre the value to set.
     */
    public void setPre(E pre) {
        this.pre = pre;
    }

    /**
     * Post weather graph control point post
     */
    private E post;

    /**
     * Pre weather graph control point pre
     */
    private E pre;
}
