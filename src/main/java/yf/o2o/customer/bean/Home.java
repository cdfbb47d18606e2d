/*
 * Plain holder of four public lists: two of ImageCycle, one of HomeClass and one of Product.
 */
package yf.o2o.customer.bean;

import java.util.List;

public class Home{
      public List<ImageCycle> imageCycles;
      public List<ImageCycle> jkList;
      public List<HomeClass> homeClasses;
      public List<Product> teJiaProducts;
}
