/*
 * A second javax.inject scope annotation, also retained at runtime and separate from
 * ActivityScope.
 */
package com.bellarel.kotos.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
