/*
 * Sizes translation text for several screens: each case reads views from its target and writes a
 * text size back. Three cases lay out the source text at sp_24 in a StaticLayout as wide as the
 * source view. They then give both the source and target text sp_24 when it wraps to at most three
 * lines, and sp_18 otherwise. The fourth case shrinks the expand page's text in 20% steps until
 * its estimated height fits the view. Each view is fetched again from its field before every use,
 * and a missing one raises UninitializedPropertyAccessException. A null Editable ends the action
 * with sizes unchanged.
 */
package app.action;

// Kinds 8/14/default, 16, 17 and 21 of ActionRunnable, in the first commit's lines: the app's own text auto-size runnables (text
// page, float input, float result: sp_24, or sp_18 past three lines; expand page: shrink until the text fits). They stay
// out because no built line posts these kinds (the screens' Kotlin sources post none of them). Kept verbatim; this
// file is listed in build-excludes.txt.
final class ActionRunnableLibraryParts {

            /**
             * Default shares this branch, so kinds 8, 14 and any kind not matched below all resize
             * the text page.
             */
            case 8:
            case 14:
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
                LauncherHelper launcherHelper = TextTranslateActivity.Companion;
                Intrinsics.checkNotNull(textTranslateActivity, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText = textTranslateActivity.sourceInput;
                if (appCompatEditText != null) {
                    Editable text = appCompatEditText.getText();
                    // With no Editable, the action returns and leaves both sizes as they were.
                    if (text != null) {
                        String obj3 = text.toString();
                        if (obj3 != null) {
                            TextView textView = textTranslateActivity.sourceInput;
                            if (textView != null) {
                                // Copies the view's paint so that changing its size for measuring
                                // leaves the view's own paint alone.
                                TextPaint textPaint = new TextPaint(textView.getPaint());
                                // Measures at the larger size, so the line count tells how the
                                // text would wrap if it stayed at sp_24.
                                textPaint.setTextSize(textTranslateActivity.getResources().getDimension(R.dimen.sp_24));
                                int length = obj3.length();
                                View view = textTranslateActivity.sourceInput;
                                if (view != null) {
                                    // Wraps the whole string at the view's current width; this
                                    // line count alone decides the final size.
                                    StaticLayout build = StaticLayout.Builder.obtain(obj3, 0, length, textPaint, view.getWidth()).build();
                                    Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode("", ""));
                                    int lineCount = build.getLineCount();
                                    // Example: text wrapping to 3 lines keeps sp_24, while 4 lines
                                    // drops both panes to sp_18.
                                    float dimension = textTranslateActivity.getResources().getDimension(lineCount <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                    TextView textView2 = textTranslateActivity.sourceInput;
                                    if (textView2 != null) {
                                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches
                                        // getDimension returning pixels; a scaled unit here would
                                        // apply density a second time.
                                        textView2.setTextSize(0, dimension);
                                        AppCompatTextView appCompatTextView = textTranslateActivity.targetText;
                                        if (appCompatTextView != null) {
                                            // The target text gets the same size so source and
                                            // translation read alike; a missing target view throws
                                            // after the source has already been resized.
                                            appCompatTextView.setTextSize(0, dimension);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                            throw null;
                                        }
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                /**
                 * Reached only when sourceInput was never set.
                 */
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;

            case 16:
                FloatInputFragment floatInputFragment = (FloatInputFragment) this.target;
                int i4 = FloatInputFragment.INDEX_ZERO;
                Intrinsics.checkNotNull(floatInputFragment, StringDecoder.decode("", ""));
                AppCompatEditText appCompatEditText2 = floatInputFragment.sourceEditText;
                /**
                 * This case checks for a missing edit text before reading its text; a null
                 * Editable below still just returns.
                 */
                if (appCompatEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Editable text2 = appCompatEditText2.getText();
                if (text2 != null) {
                    String obj4 = text2.toString();
                    if (obj4 != null) {
                        TextView textView3 = floatInputFragment.sourceEditText;
                        if (textView3 != null) {
                            TextPaint textPaint2 = new TextPaint(textView3.getPaint());
                            textPaint2.setTextSize(floatInputFragment.getResources().getDimension(R.dimen.sp_24));
                            int length2 = obj4.length();
                            View view2 = floatInputFragment.sourceEditText;
                            if (view2 != null) {
                                StaticLayout build2 = StaticLayout.Builder.obtain(obj4, 0, length2, textPaint2, view2.getWidth()).build();
                                Intrinsics.checkNotNullExpressionValue(build2, StringDecoder.decode("", ""));
                                // Uses the same rule: at most three lines at sp_24 keeps sp_24,
                                // and more lines give sp_18.
                                float dimension2 = floatInputFragment.getResources().getDimension(build2.getLineCount() <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                TextView textView4 = floatInputFragment.sourceEditText;
                                if (textView4 != null) {
                                    textView4.setTextSize(0, dimension2);
                                    AppCompatTextView appCompatTextView2 = floatInputFragment.targetText;
                                    if (appCompatTextView2 != null) {
                                        // Both views of the floating input get one size, set
                                        // through the same pixel unit.
                                        appCompatTextView2.setTextSize(0, dimension2);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    return;
                }
                return;

            case 17:
                FloatResultFragment floatResultFragment = (FloatResultFragment) this.target;
                int i5 = FloatResultFragment.FIXED_ZERO;
                Intrinsics.checkNotNull(floatResultFragment, StringDecoder.decode("", ""));
                /**
                 * Works on the displayed source TextView rather than an edit field, measuring its
                 * CharSequence as it is.
                 */
                TextView textView5 = floatResultFragment.tvSource;
                if (textView5 != null) {
                    TextPaint textPaint3 = new TextPaint(textView5.getPaint());
                    textPaint3.setTextSize(floatResultFragment.getResources().getDimension(R.dimen.sp_24));
                    AppCompatTextView appCompatTextView3 = floatResultFragment.tvSource;
                    if (appCompatTextView3 != null) {
                        CharSequence text3 = appCompatTextView3.getText();
                        AppCompatTextView appCompatTextView4 = floatResultFragment.tvSource;
                        if (appCompatTextView4 != null) {
                            // Takes the length from the same view as the text, so the layout
                            // covers the whole displayed string.
                            int length3 = appCompatTextView4.getText().length();
                            View view3 = floatResultFragment.tvSource;
                            if (view3 != null) {
                                StaticLayout build3 = StaticLayout.Builder.obtain(text3, 0, length3, textPaint3, view3.getWidth()).build();
                                Intrinsics.checkNotNullExpressionValue(build3, StringDecoder.decode("", ""));
                                int lineCount2 = build3.getLineCount();
                                // The three-line threshold matches the other cases, for example 2
                                // lines giving sp_24 and 5 lines giving sp_18.
                                float dimension3 = floatResultFragment.getResources().getDimension(lineCount2 <= 3 ? R.dimen.sp_24 : R.dimen.sp_18);
                                AppCompatTextView appCompatTextView5 = floatResultFragment.tvSource;
                                if (appCompatTextView5 != null) {
                                    appCompatTextView5.setTextSize(0, dimension3);
                                    AppCompatTextView appCompatTextView6 = floatResultFragment.tvTarget;
                                    if (appCompatTextView6 != null) {
                                        appCompatTextView6.setTextSize(0, dimension3);
                                        // Stores the measured line count, for example 5, in
                                        // currentStep after both sizes are applied; a failure on
                                        // the target view leaves it unchanged.
                                        floatResultFragment.currentStep = lineCount2;
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                /**
                 * A missing tvSource fails before anything is measured.
                 */
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;

            case 21:
                ResultExpandActivity resultExpandActivity = (ResultExpandActivity) this.target;
                AppLogger appLogger2 = ResultExpandActivity.logger;
                Intrinsics.checkNotNull(resultExpandActivity, StringDecoder.decode("", ""));
                View view6 = resultExpandActivity.expandText;
                if (view6 != null) {
                    // The view's current height is the limit the shrinking text must fit under,
                    // and its width is the wrap width.
                    int height = view6.getHeight();
                    View view7 = resultExpandActivity.expandText;
                    if (view7 != null) {
                        int width = view7.getWidth();
                        // sp_22 is the floor checked by the loop and sp_42 is the starting size,
                        // both in pixels.
                        float dimension4 = resultExpandActivity.getResources().getDimension(R.dimen.sp_22);
                        float dimension5 = resultExpandActivity.getResources().getDimension(R.dimen.sp_42);
                        TextView textView6 = resultExpandActivity.expandText;
                        if (textView6 != null) {
                            TextPaint textPaint4 = new TextPaint(textView6.getPaint());
                            textPaint4.setTextSize(textPaint4.getTextSize());
                            StaticLayout build4;
                            Paint.FontMetrics fontMetrics;
                            // Shrink the text until it fits the view's height or reaches the minimum size.
                            do {
                                // The size shrinks before the first measurement, so the largest
                                // size ever tried is 0.8 × sp_42.
                                dimension5 *= 0.8f;
                                textPaint4.setTextSize(dimension5);
                                String str = resultExpandActivity.resultText;
                                // Lays out resultText at the trial size and the view's width to
                                // count its lines.
                                build4 = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint4, width).build();
                                Intrinsics.checkNotNullExpressionValue(build4, StringDecoder.decode("", ""));
                                fontMetrics = textPaint4.getFontMetrics();
                                Intrinsics.checkNotNullExpressionValue(fontMetrics, StringDecoder.decode("", ""));
                            } while (((fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading) * build4.getLineCount() > height && dimension5 > dimension4);
                            TextView textView7 = resultExpandActivity.expandText;
                            if (textView7 != null) {
                                // setTextSize(float) takes sp, so the pixel size plus 1 px is
                                // divided by scaledDensity. For example, (21.504 + 1) / 2 gives
                                // 11.252 sp.
                                textView7.setTextSize(((dimension5 + 1.0f) / Resources.getSystem().getDisplayMetrics().scaledDensity));
                                TextView textView8 = resultExpandActivity.expandText;
                                if (textView8 != null) {
                                    // The text is set only after its size, so it first appears at
                                    // the fitted size.
                                    textView8.setText(resultExpandActivity.resultText);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                /**
                 * Reached only when expandText was never set.
                 */
                throw null;
}
