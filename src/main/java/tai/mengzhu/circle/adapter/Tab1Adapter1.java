package tai.mengzhu.circle.adapter;

/** Home's grid: binds each entry as Tab1Adapter does. */
public class Tab1Adapter1 extends Tab1Adapter {
}
