/*
 * Two fixed theme choices with no extra fields or behaviour.
 */
package app.activity.helper;

/**
 * 它定义了两个枚举常量，分别是LIGHT和DARK。
 * 这种枚举类型通常用于表示类型限定的选项集，使得代码更具可读性和安全性。
 */
public enum Theme {
    LIGHT,
    DARK
}
