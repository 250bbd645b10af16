/*
 * Declares an empty generic type, the element type MyErrorHandleSubscriber1 observes.
 */
package com.drarono.ycysj.app.http;

public class ResponseResult1<T> {
}
