/*
 * Declares an empty public class that has no fields or methods.
 */
package zennono.com.cn.hk135.adapter;

public class AccRecListAdapter{
}
